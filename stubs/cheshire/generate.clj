;; Stand-in for cheshire.generate, which no reachable registry serves. Encoders are kept here and
;; used by the cheshire.core stand-in for values that clojure.data.json has no writer of its own
;; for (extending its JSONWriter to an interface such as Runnable would take maps and vectors too).
(ns cheshire.generate
  (:require [clojure.data.json :as json]))

(def ^:private encoders (atom {}))

(defn add-encoder
  "Writes each value of class cls as (encoder value out)."
  [cls encoder]
  (swap! encoders assoc cls encoder))

(defn encode-str
  "Writes (str value) to out as a JSON string."
  [value out]
  (json/write (str value) out))

(defn- encode
  "data.json's :default-write-fn: the encoder added for x's class, else the failure data.json gives."
  [x out _]
  (if-let [[_ encoder] (first (filter #(instance? (key %) x) @encoders))]
    (encoder x out)
    (throw (Exception. (str "Don't know how to write JSON of " (class x))))))
