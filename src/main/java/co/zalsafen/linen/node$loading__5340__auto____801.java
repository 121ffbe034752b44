package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form of co.zalsafen.linen.node: refers clojure.core.
 */
public class node$loading__5340__auto____801 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        return referVar.invoke(Symbol.intern("clojure.core"));
    }
}
