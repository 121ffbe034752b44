/*
 * Runs real shell commands through execute. It checks the exit code, output capture on both pipes,
 * and that each node name keeps one workspace across calls. The finally removes the workspaces
 * through core's clean-up.
 */
package co.zalsafen.linen;

import static co.zalsafen.linen.Clj.at;
import static co.zalsafen.linen.Clj.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import clojure.lang.RT;

import org.junit.Test;

public class NodeTest {
    /**
     * The timeout turns a deadlock on a full pipe into a failure instead of a hang.
     */
    @Test(timeout = 20000)
    public void executeRunsInAWorkspacePerNode() {
        new node_2();
        Object manager = call("co.zalsafen.linen.node/manager");
        try {
            // Far more than a pipe holds, on both streams
            Object first = call("co.zalsafen.linen.node/execute", manager, "a",
                    "echo kept > f; echo $GREETING $NODE; head -c 300000 /dev/zero; head -c 300000 /dev/zero >&2; exit 3",
                    RT.map("GREETING", "hi"));
            assertEquals(3, ((Number) at(first, "[:exit]")).intValue());
            assertEquals("a", at(first, "[:node]"));
            assertEquals("hi a\n", ((String) at(first, "[:out]")).substring(0, 5));
            // "hi a\n" is 5 characters, plus the 300000 zero bytes from head.
            assertEquals(300005, ((String) at(first, "[:out]")).length());
            assertEquals(300000, ((String) at(first, "[:err]")).length());

            // f was written by the first call, so node a must reuse its workspace, while node b
            // gets another folder where cat fails.
            assertEquals("kept\n", at(call("co.zalsafen.linen.node/execute", manager, "a", "cat f", null), "[:out]"));
            assertNotEquals(0, ((Number) at(call("co.zalsafen.linen.node/execute", manager, "b", "cat f", null), "[:exit]")).intValue());
        } finally {
            new core();
            call("co.zalsafen.linen.core/clean-up", manager);
        }
    }
}
