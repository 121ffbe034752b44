package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (assoc-flags c m): c with m's :flags laid over its own.
 */
public class core$assoc_flags extends AFunction {
    private static final Var mergeVar = RT.var("clojure.core", "merge");
    private static final Keyword flagsKeyword = Keyword.intern("flags");

    public Object invoke(Object c, Object m) {
        return RT.assoc(c, flagsKeyword, mergeVar.invoke(RT.get(c, flagsKeyword), RT.get(m, flagsKeyword)));
    }
}
