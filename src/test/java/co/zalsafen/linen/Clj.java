/*
 * Test helper that calls a Clojure var named "ns/name" with Java arguments, and reads EDN for
 * inputs and get-in paths.
 */
package co.zalsafen.linen;

import clojure.lang.RT;

/** Calls into the namespaces as the program does. */
final class Clj {
    static Object call(String var, Object... args) {
        // The split is at the first slash; a name with no slash makes substring throw.
        int slash = var.indexOf('/');
        return RT.var(var.substring(0, slash), var.substring(slash + 1)).applyTo(RT.seq(args));
    }

    static Object read(String edn) {
        return RT.readString(edn);
    }

    static Object at(Object m, String path) {
        return call("clojure.core/get-in", m, read(path));
    }
}
