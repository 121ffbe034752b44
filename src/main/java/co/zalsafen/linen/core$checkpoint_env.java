/*
 * Prepares a checkpoint for running on nodes. The checkpoint's :env is laid over the outer env
 * through extract-env. That merged map fills the tags in :run and also becomes :env as process
 * variables with string names and string values.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * (checkpoint-env env checkpoint): the checkpoint with :run rendered against its env and :env as
 * the process variables, name to string.
 */
public class core$checkpoint_env extends AFunction {
    private static final Var extractEnvVar = RT.var("co.zalsafen.linen.core", "extract-env");
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Keyword runKeyword = Keyword.intern("run");
    private static final Keyword envKeyword = Keyword.intern("env");

    public Object invoke(Object env, Object checkpoint) {
        Object e = extractEnvVar.invoke(checkpoint, env);
        Object variables = PersistentArrayMap.EMPTY;
        // Keys go through clojure.core/name, so :HOME becomes "HOME". Values go through text, so
        // nil becomes "" and a number such as 3 becomes "3".
        for (ISeq s = RT.seq(e); s != null; s = s.next()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) s.first();
            variables = RT.assoc(variables, nameVar.invoke(entry.getKey()), core$extract_env.text(entry.getValue()));
        }
        // :run is rendered against e, the merged env, so its tags can name outer values as well as
        // the checkpoint's own entries.
        Object resolved = RT.assoc(checkpoint, runKeyword, core$extract_env.render(RT.get(checkpoint, runKeyword), e));
        return RT.assoc(resolved, envKeyword, variables);
    }
}
