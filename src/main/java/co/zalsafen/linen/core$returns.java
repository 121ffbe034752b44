/*
 * Picks from a results map only the entries that map m names in :returns.
 */
package co.zalsafen.linen;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (returns m & [rets]): the entries of rets whose keys m's :returns names.
 */
public class core$returns extends RestFn {
    private static final Var selectKeysVar = RT.var("clojure.core", "select-keys");
    private static final Var mapVar = RT.var("clojure.core", "map");
    private static final Var keywordVar = RT.var("clojure.core", "keyword");
    private static final Keyword returnsKeyword = Keyword.intern("returns");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object m, Object rest) {
        // Names in :returns are turned into keywords first, so "port" and :port both select :port.
        // A name absent from rets is left out rather than set to nil, and a missing :returns gives
        // an empty map.
        return selectKeysVar.invoke(RT.first(rest), mapVar.invoke(keywordVar.getRawRoot(), RT.get(m, returnsKeyword)));
    }
}
