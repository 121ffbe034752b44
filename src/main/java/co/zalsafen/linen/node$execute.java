package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Agent;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * (execute manager node command env): runs sh -c command in the node's workspace with env and
 * NODE=node added to its environment; {:node :exit :out :err}.
 */
public class node$execute extends AFunction {
    private static final Var assocVar = RT.var("clojure.core", "assoc");
    private static final Keyword nodeKeyword = Keyword.intern("node");
    private static final Keyword exitKeyword = Keyword.intern("exit");
    private static final Keyword outKeyword = Keyword.intern("out");
    private static final Keyword errKeyword = Keyword.intern("err");

    // Steps of one group may run on the same node at once: the workspace is made only once.
    private static Object workspace(Atom manager, Object node) throws Exception {
        synchronized (manager) {
            Object path = RT.get(manager.deref(), node);
            if (path == null) {
                path = Files.createTempDirectory("linen-" + node + "-").toString();
                manager.swap((IFn) assocVar.getRawRoot(), node, path);
            }
            return path;
        }
    }

    public Object invoke(Object manager, Object node, Object command, Object env) {
        try {
            ProcessBuilder builder = new ProcessBuilder("sh", "-c", (String) command);
            builder.directory(new File((String) workspace((Atom) manager, node)));
            if (env != null) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) env).entrySet()) {
                    builder.environment().put((String) e.getKey(), (String) e.getValue());
                }
            }
            builder.environment().put("NODE", String.valueOf(node));
            Process process = builder.start();
            process.getOutputStream().close();
            // stderr is read on its own thread, so neither pipe can fill up and stall the process
            Future<String> err = Agent.soloExecutor.submit(() -> new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int exit = process.waitFor();
            return RT.map(nodeKeyword, node, exitKeyword, exit, outKeyword, out, errKeyword, err.get());
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
