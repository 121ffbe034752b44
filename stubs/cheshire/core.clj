;; Stand-in for cheshire.core, which no reachable registry serves: the JSON text comes from
;; clojure.data.json.
(ns cheshire.core
  (:require [clojure.data.json :as json]
            [cheshire.generate]))

(defn generate-string
  "x as JSON text, indented when opts has :pretty true."
  ([x] (generate-string x nil))
  ([x opts]
   (json/write-str x
                   :indent (boolean (:pretty opts))
                   :escape-unicode false
                   :escape-slash false
                   :default-write-fn @#'cheshire.generate/encode)))
