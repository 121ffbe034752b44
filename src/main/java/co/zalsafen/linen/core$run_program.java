/*
 * Resolves the program named in the config through the config's connector. It then evaluates the
 * resolved program with that same config, which carries the env, flags, node manager and connector
 * downstream.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-program config): the program the config names, resolved and evaluated.
 */
public class core$run_program extends AFunction {
    private static final Var resolveProgramVar = RT.var("co.zalsafen.linen.data", "resolve-program");
    private static final Var evaluateVar = RT.var("co.zalsafen.linen.core", "evaluate");
    private static final Keyword connectorKeyword = Keyword.intern("connector");

    public Object invoke(Object config) {
        return evaluateVar.invoke(resolveProgramVar.invoke(RT.get(config, connectorKeyword), config), config);
    }
}
