/*
 * Runs a program's groups in order. Each group is a collection of steps run through upmap's over,
 * either concurrently or one by one. Every step in a group sees the env as it stood when the group
 * began. After the group, each report's :returns is merged into env in report order, so later
 * groups see earlier results. Reports from all groups are collected in one flat vector.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (do-groups fun m config): m's groups one after another, each step through (fun step config)
 * with the env so far; all the step reports.
 */
public class core$do_groups extends AFunction {
    private static final Var mergeVar = RT.var("clojure.core", "merge");
    private static final Var everyVar = RT.var("clojure.core", "every?");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword groupsKeyword = Keyword.intern("groups");
    private static final Keyword returnsKeyword = Keyword.intern("returns");
    private static final Keyword successKeyword = Keyword.intern("success");

    public Object invoke(Object fun, Object m, Object config) {
        Object env = RT.get(config, envKeyword);
        IPersistentVector reports = PersistentVector.EMPTY;
        for (ISeq groups = RT.seq(RT.get(m, groupsKeyword)); groups != null; groups = groups.next()) {
            Object c = RT.assoc(config, envKeyword, env);
            // c is fixed before the group starts, so a step cannot see :returns from another step
            // of the same group.
            Object groupReports = core$upmap.over(config, new AFunction() {
                public Object invoke(Object step) {
                    return ((IFn) fun).invoke(step, c);
                }
            }, groups.first());
            for (ISeq s = RT.seq(groupReports); s != null; s = s.next()) {
                reports = reports.cons(s.first());
                // When several steps return the same key, the later report in the group wins,
                // since merge keeps the last value.
                env = mergeVar.invoke(env, RT.get(s.first(), returnsKeyword));
            }
            // A group with any failed step stops the run unless the continue flag is true or
            // "true". The failed group's reports are still kept. An empty group counts as
            // successful, since every? is true on an empty collection.
            if (!RT.booleanCast(everyVar.invoke(successKeyword, groupReports)) && !core$bool_QMARK_.flag(config, "continue")) {
                break;
            }
        }
        return reports;
    }
}
