/*
 * Runs one module step. The connector resolves step m into a module, and the module's flags and
 * :env are laid over the incoming config and env. Its checkpoints then run one at a time against a
 * node list that defaults to the single node "local". After each checkpoint, harvest updates the
 * env, so later checkpoints can use output from earlier ones. The report carries the module name,
 * overall success, the checkpoint reports and the returns the module names, taken from the final
 * env.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-module m c): the module of step m, its checkpoints in order with harvest between them; the
 * module report.
 */
public class core$run_module extends AFunction {
    private static final Var resolveModuleVar = RT.var("co.zalsafen.linen.data", "resolve-module");
    private static final Var assocFlagsVar = RT.var("co.zalsafen.linen.core", "assoc-flags");
    private static final Var extractEnvVar = RT.var("co.zalsafen.linen.core", "extract-env");
    private static final Var checkpointEnvVar = RT.var("co.zalsafen.linen.core", "checkpoint-env");
    private static final Var runCheckpointVar = RT.var("co.zalsafen.linen.core", "run-checkpoint");
    private static final Var harvestVar = RT.var("co.zalsafen.linen.core", "harvest");
    private static final Var returnsVar = RT.var("co.zalsafen.linen.core", "returns");
    private static final Var everyVar = RT.var("clojure.core", "every?");
    private static final Keyword connectorKeyword = Keyword.intern("connector");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword nodesKeyword = Keyword.intern("nodes");
    private static final Keyword checkpointsKeyword = Keyword.intern("checkpoints");
    private static final Keyword outKeyword = Keyword.intern("out");
    private static final Keyword successKeyword = Keyword.intern("success");
    private static final Keyword moduleKeyword = Keyword.intern("module");
    private static final Keyword nameKeyword = Keyword.intern("name");
    private static final Keyword returnsKeyword = Keyword.intern("returns");

    public Object invoke(Object m, Object c) {
        Object module = resolveModuleVar.invoke(RT.get(c, connectorKeyword), m);
        // Flags are merged before the continue check below, so a module's own flags decide whether
        // its checkpoints go on after a failure.
        c = assocFlagsVar.invoke(c, module);
        Object env = extractEnvVar.invoke(module, RT.get(c, envKeyword));
        Object nodes = RT.get(module, nodesKeyword);
        // config carries the incoming env, not the module env. Each checkpoint's command gets its
        // env from checkpoint-env below.
        Object config = RT.assoc(c, nodesKeyword, nodes == null ? RT.vector("local") : nodes);
        IPersistentVector reports = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(module, checkpointsKeyword)); s != null; s = s.next()) {
            Object checkpoint = s.first();
            // Each checkpoint is resolved against env as updated by all earlier checkpoints, not
            // against the module env alone.
            Object report = runCheckpointVar.invoke(checkpointEnvVar.invoke(env, checkpoint), config);
            // harvest reads the checkpoint's :harvest key and binds the trimmed :out of each node
            // result under it. For example, :harvest "ver" with one node giving "1.2\n" sets :ver
            // to "1.2", while two nodes give a vector of two strings. Without :harvest the env is
            // returned as it is.
            env = harvestVar.invoke(checkpoint, RT.assoc(c, envKeyword, env), outKeyword, RT.get(report, nodesKeyword));
            reports = reports.cons(report);
            // A failed checkpoint stops the module unless continue is set. Its report is already
            // kept, and checkpoints after it are absent from the report.
            if (!RT.booleanCast(RT.get(report, successKeyword)) && !core$bool_QMARK_.flag(c, "continue")) {
                break;
            }
        }
        return RT.map(moduleKeyword, RT.get(module, nameKeyword), successKeyword, everyVar.invoke(successKeyword, reports),
                checkpointsKeyword, reports, returnsKeyword, returnsVar.invoke(module, env));
    }
}
