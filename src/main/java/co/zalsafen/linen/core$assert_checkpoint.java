/*
 * Runs one resolved checkpoint on one node and marks the outcome. node/execute receives the node
 * manager from config, the node, and the checkpoint's :run and :env. The result map it returns
 * gets :success by comparing its :exit with :expect.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (assert-checkpoint resolved config node): the resolved checkpoint's command run on node, with
 * :success when its exit code is the expected one, 0 by default.
 */
public class core$assert_checkpoint extends AFunction {
    private static final Var executeVar = RT.var("co.zalsafen.linen.node", "execute");
    private static final Keyword nodeManagerKeyword = Keyword.intern("node-manager");
    private static final Keyword runKeyword = Keyword.intern("run");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword expectKeyword = Keyword.intern("expect");
    private static final Keyword exitKeyword = Keyword.intern("exit");
    private static final Keyword successKeyword = Keyword.intern("success");

    public Object invoke(Object resolved, Object config, Object node) {
        Object result = executeVar.invoke(RT.get(config, nodeManagerKeyword), node, RT.get(resolved, runKeyword), RT.get(resolved, envKeyword));
        Object expect = RT.get(resolved, expectKeyword);
        // Util.equiv compares numbers by value, so an :expect of 2 matches an exit of 2 whatever
        // integral type each has. A missing :expect falls back to 0, and a missing :exit then does
        // not match.
        return RT.assoc(result, successKeyword, Util.equiv(RT.get(result, exitKeyword), expect == null ? 0 : expect));
    }
}
