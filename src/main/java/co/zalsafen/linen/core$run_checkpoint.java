/*
 * Runs an already resolved checkpoint on each node in the config's :nodes and sums up the outcome.
 * Each node goes through assert-checkpoint, concurrently or in turn according to the parallel
 * flag. The report holds the checkpoint's name, the per-node results in node order, and :success
 * only when every node succeeded.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-checkpoint checkpoint config): the resolved checkpoint on every node of the config; the
 * checkpoint report.
 */
public class core$run_checkpoint extends AFunction {
    private static final Var assertCheckpointVar = RT.var("co.zalsafen.linen.core", "assert-checkpoint");
    private static final Var everyVar = RT.var("clojure.core", "every?");
    private static final Keyword nodesKeyword = Keyword.intern("nodes");
    private static final Keyword nameKeyword = Keyword.intern("name");
    private static final Keyword checkpointKeyword = Keyword.intern("checkpoint");
    private static final Keyword successKeyword = Keyword.intern("success");

    public Object invoke(Object checkpoint, Object config) {
        Object results = core$upmap.over(config, new AFunction() {
            public Object invoke(Object node) {
                return assertCheckpointVar.invoke(checkpoint, config, node);
            }
        }, RT.get(config, nodesKeyword));
        // With an empty node list every? is true, so the checkpoint counts as successful.
        return RT.map(checkpointKeyword, RT.get(checkpoint, nameKeyword), successKeyword, everyVar.invoke(successKeyword, results), nodesKeyword, results);
    }
}
