package co.zalsafen.linen;

import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (harvest m config hkey & [reports]): the config's env with m's :harvest key bound to the
 * reports' hkey values, one value for one report and a vector for several.
 */
public class core$harvest extends RestFn {
    private static final Var keywordVar = RT.var("clojure.core", "keyword");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword harvestKeyword = Keyword.intern("harvest");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object m, Object config, Object hkey, Object rest) {
        Object env = RT.get(config, envKeyword);
        Object key = RT.get(m, harvestKeyword);
        if (key == null) {
            return env;
        }
        IPersistentVector values = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.first(rest)); s != null; s = s.next()) {
            Object value = RT.get(s.first(), hkey);
            values = values.cons(value instanceof String ? ((String) value).trim() : value);
        }
        return RT.assoc(env, keywordVar.invoke(key), values.count() == 1 ? values.nth(0) : values);
    }
}
