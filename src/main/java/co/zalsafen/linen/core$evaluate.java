/*
 * Evaluates a resolved program. Its flags are laid over the config's, its :env over the config
 * env, and its groups go through do-groups with a step runner. A step with :program runs that
 * program in full through run-program, with the step's own env on top. Any other step is handed to
 * run-module. The result names the program, succeeds only when every step report does, and carries
 * the program's selected :returns.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (evaluate m config): the resolved program m, its module and program steps through do-groups;
 * the program report.
 */
public class core$evaluate extends AFunction {
    private static final Var assocFlagsVar = RT.var("co.zalsafen.linen.core", "assoc-flags");
    private static final Var extractEnvVar = RT.var("co.zalsafen.linen.core", "extract-env");
    private static final Var doGroupsVar = RT.var("co.zalsafen.linen.core", "do-groups");
    private static final Var runProgramVar = RT.var("co.zalsafen.linen.core", "run-program");
    private static final Var runModuleVar = RT.var("co.zalsafen.linen.core", "run-module");
    private static final Var returnsVar = RT.var("co.zalsafen.linen.core", "returns");
    private static final Var applyVar = RT.var("clojure.core", "apply");
    private static final Var mergeVar = RT.var("clojure.core", "merge");
    private static final Var mapVar = RT.var("clojure.core", "map");
    private static final Var everyVar = RT.var("clojure.core", "every?");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword programKeyword = Keyword.intern("program");
    private static final Keyword nameKeyword = Keyword.intern("name");
    private static final Keyword successKeyword = Keyword.intern("success");
    private static final Keyword stepsKeyword = Keyword.intern("steps");
    private static final Keyword returnsKeyword = Keyword.intern("returns");

    public Object invoke(Object m, Object config) {
        Object c = assocFlagsVar.invoke(config, m);
        Object env = extractEnvVar.invoke(m, RT.get(c, envKeyword));
        IFn runStep = new AFunction() {
            public Object invoke(Object step, Object stepConfig) {
                Object program = RT.get(step, programKeyword);
                if (program == null) {
                    return runModuleVar.invoke(step, stepConfig);
                }
                // The step's :env is rendered against stepConfig's env, which do-groups sets to
                // the env as it stood when the step's group began.
                Object stepEnv = extractEnvVar.invoke(step, RT.get(stepConfig, envKeyword));
                // run-program resolves whatever :program the config it receives holds. Replacing
                // :program here makes the nested call resolve the step's program rather than the
                // outer one.
                return runProgramVar.invoke(RT.assoc(RT.assoc(stepConfig, programKeyword, program), envKeyword, stepEnv));
            }
        };
        Object reports = doGroupsVar.invoke(runStep, m, RT.assoc(c, envKeyword, env));
        // rets is env with every step's :returns merged over it in step order. For example, env
        // {:a 1} with returns {:a 2} and then {:b 3} gives {:a 2 :b 3}. returns then keeps only
        // the keys the program lists. With no groups, every? over the empty reports is true, so
        // the program counts as successful.
        Object rets = applyVar.invoke(mergeVar.getRawRoot(), env, mapVar.invoke(returnsKeyword, reports));
        return RT.map(programKeyword, RT.get(m, nameKeyword), successKeyword, everyVar.invoke(successKeyword, reports),
                stepsKeyword, reports, returnsKeyword, returnsVar.invoke(m, rets));
    }
}
