package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;

/**
 * (get-with-string-maybe-index key* env): an index into a sequential env when key* is all digits,
 * else the value at the keyword key*.
 */
public class core$get_with_string_maybe_index extends AFunction {
    public Object invoke(Object key, Object env) {
        String k = (String) key;
        if (env instanceof Sequential && k.matches("\\d+")) {
            return RT.nth(env, Integer.parseInt(k), null);
        }
        return RT.get(env, Keyword.intern(k));
    }
}
