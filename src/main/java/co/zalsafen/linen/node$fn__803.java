/*
 * Adds co.zalsafen.linen.node to the collection held by the *loaded-libs* ref. commute is only
 * allowed inside a running transaction, so node__init calls this through LockingTransaction.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Records co.zalsafen.linen.node in clojure.core/*loaded-libs*; runs in a transaction.
 */
public class node$fn__803 extends AFunction {
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibsVar.get()).commute((IFn) conjVar.getRawRoot(), RT.list(Symbol.intern("co.zalsafen.linen.node")));
    }
}
