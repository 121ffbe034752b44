package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (bool? tester): true for Boolean true and for the string "true" in any case.
 */
public class core$bool_QMARK_ extends AFunction {
    private static final Var boolVar = RT.var("co.zalsafen.linen.core", "bool?");
    private static final Keyword flagsKeyword = Keyword.intern("flags");

    public Object invoke(Object tester) {
        return Boolean.TRUE.equals(tester) || (tester instanceof String && ((String) tester).equalsIgnoreCase("true"));
    }

    // (bool? (get-in config [:flags name]))
    static boolean flag(Object config, String name) {
        return RT.booleanCast(boolVar.invoke(RT.get(RT.get(config, flagsKeyword), Keyword.intern(name))));
    }
}
