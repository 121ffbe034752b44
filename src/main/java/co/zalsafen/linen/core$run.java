/*
 * Drives a whole run. It checks that a program is named, then adds a fresh node manager and a file
 * connector to the config. It runs the program, deletes the node workspaces through clean-up, and
 * prints the report as pretty JSON.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run config): the program the config names, with a node manager and a connector; prints the
 * JSON report and returns it.
 */
public class core$run extends AFunction {
    private static final Var dieVar = RT.var("co.zalsafen.linen.core", "die");
    private static final Var managerVar = RT.var("co.zalsafen.linen.node", "manager");
    private static final Var connectorVar = RT.var("co.zalsafen.linen.data", "connector");
    private static final Var runProgramVar = RT.var("co.zalsafen.linen.core", "run-program");
    private static final Var cleanUpVar = RT.var("co.zalsafen.linen.core", "clean-up");
    private static final Var generateStringVar = RT.var("cheshire.core", "generate-string");
    private static final Keyword programKeyword = Keyword.intern("program");
    private static final Keyword nodeManagerKeyword = Keyword.intern("node-manager");
    private static final Keyword connectorKeyword = Keyword.intern("connector");
    private static final Keyword prettyKeyword = Keyword.intern("pretty");

    public Object invoke(Object config) {
        if (RT.get(config, programKeyword) == null) {
            dieVar.invoke("linen: no program given");
        }
        Object manager = managerVar.invoke();
        // The manager is created before the try, so the same instance reaches clean-up on both the
        // success path and the failure path.
        config = RT.assoc(RT.assoc(config, nodeManagerKeyword, manager), connectorKeyword, connectorVar.invoke());
        Object report;
        try {
            report = runProgramVar.invoke(config);
        } catch (Exception e) {
            cleanUpVar.invoke(manager);
            return dieVar.invoke("linen:", e.getMessage());
        }
        cleanUpVar.invoke(manager);
        // Printing comes after clean-up, so an exception thrown while deleting workspaces ends the
        // run before any JSON is written.
        System.out.println(generateStringVar.invoke(report, RT.map(prettyKeyword, true)));
        return report;
    }
}
