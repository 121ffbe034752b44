/*
 * Adds the symbol co.zalsafen.linen.core to the set in *loaded-libs* by commuting conj onto that
 * ref. commute is allowed only inside a dosync transaction and throws outside one.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Records co.zalsafen.linen.core in clojure.core/*loaded-libs*; runs in a transaction.
 */
public class core$fn__779 extends AFunction {
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibsVar.get()).commute((IFn) conjVar.getRawRoot(), RT.list(Symbol.intern("co.zalsafen.linen.core")));
    }
}
