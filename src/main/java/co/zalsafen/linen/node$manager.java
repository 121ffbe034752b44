package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;

/**
 * (manager): an atom of node name to the path of that node's workspace folder.
 */
public class node$manager extends AFunction {
    public Object invoke() {
        return new Atom(PersistentArrayMap.EMPTY);
    }
}
