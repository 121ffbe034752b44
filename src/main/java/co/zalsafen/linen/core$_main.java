/*
 * Turns the command line into a run config and maps the run's report onto the process exit status.
 * The first argument becomes :program. Each later argument is split at its first '=' into a
 * keyword key and a string value, and these are collected in :env. run then executes that config,
 * and its :success decides the status.
 */
package co.zalsafen.linen;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (-main & argv): PROGRAM then KEY=VALUE pairs for its env; exits 0 when the report succeeded,
 * else 1.
 */
public class core$_main extends RestFn {
    private static final Var dieVar = RT.var("co.zalsafen.linen.core", "die");
    private static final Var runVar = RT.var("co.zalsafen.linen.core", "run");
    private static final Keyword programKeyword = Keyword.intern("program");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword successKeyword = Keyword.intern("success");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object argv) {
        // With no arguments at all, die prints the usage line and ends the process with status 1,
        // so the loop below does not run on an empty argv.
        if (RT.seq(argv) == null) {
            dieVar.invoke("usage: linen PROGRAM [KEY=VALUE ...]");
        }
        Object env = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.next(argv); s != null; s = s.next()) {
            String pair = (String) s.first();
            // Only the first '=' splits, so "URL=a=b" gives key :URL with value "a=b". A later
            // pair with the same key replaces the earlier one in env.
            int at = pair.indexOf('=');
            if (at < 0) {
                dieVar.invoke("linen: not KEY=VALUE:", pair);
            }
            env = RT.assoc(env, Keyword.intern(pair.substring(0, at)), pair.substring(at + 1));
        }
        Object report = runVar.invoke(RT.map(programKeyword, RT.first(argv), envKeyword, env));
        // A false or absent :success gives status 1, and so does a nil report, since RT.get on nil
        // yields nil.
        System.exit(RT.booleanCast(RT.get(report, successKeyword)) ? 0 : 1);
        return null;
    }
}
