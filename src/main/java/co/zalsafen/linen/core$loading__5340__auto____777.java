package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form of co.zalsafen.linen.core: refers clojure.core and requires cheshire and
 * the data and node namespaces.
 */
public class core$loading__5340__auto____777 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        referVar.invoke(Symbol.intern("clojure.core"));
        return requireVar.invoke(Symbol.intern("cheshire.core"), Symbol.intern("cheshire.generate"),
                Symbol.intern("co.zalsafen.linen.data"), Symbol.intern("co.zalsafen.linen.node"));
    }
}
