/*
 * Builds environments and fills string templates. doInvoke lays a map's :env entries over a base
 * env, rendering each value against the base rather than against entries added so far. render
 * reads the open and close tags from the reference held in parser-options. It replaces every
 * tagged path in a string with the value found by walking the dotted path through
 * get-with-string-maybe-index. text turns that value into the string that is inserted.
 */
package co.zalsafen.linen;

import clojure.lang.IDeref;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.util.Map;

/**
 * (extract-env m & [env]): env with m's :env laid over it, each value rendered against env.
 */
public class core$extract_env extends RestFn {
    private static final Var parserOptionsVar = RT.var("co.zalsafen.linen.core", "parser-options");
    private static final Var getVar = RT.var("co.zalsafen.linen.core", "get-with-string-maybe-index");
    private static final Var generateStringVar = RT.var("cheshire.core", "generate-string");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword tagOpenKeyword = Keyword.intern("tag-open");
    private static final Keyword tagCloseKeyword = Keyword.intern("tag-close");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object m, Object rest) {
        Object env = RT.first(rest);
        // With no base env the result starts empty, but values are still rendered against nil.
        // Their tags then resolve to nil and insert "".
        Object result = env == null ? PersistentArrayMap.EMPTY : env;
        for (ISeq s = RT.seq(RT.get(m, envKeyword)); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            // Non-string values pass through render unchanged, so nested maps or numbers in :env
            // keep their type.
            result = RT.assoc(result, e.getKey(), render(e.getValue(), env));
        }
        return result;
    }

    // A value as it goes into a template or a process variable
    static String text(Object value) {
        // Strings go in as they are and nil as "". Anything else goes in as the JSON text cheshire
        // produces, so 5 becomes "5" and a vector becomes a JSON array.
        return value instanceof String ? (String) value : value == null ? "" : (String) generateStringVar.invoke(value);
    }

    // Each tag-open path tag-close in a string replaced by the text of the value at the dotted path
    static Object render(Object value, Object env) {
        if (!(value instanceof String)) {
            return value;
        }
        Object options = ((IDeref) parserOptionsVar.deref()).deref();
        String open = (String) RT.get(options, tagOpenKeyword);
        String close = (String) RT.get(options, tagCloseKeyword);
        String s = (String) value;
        StringBuilder out = new StringBuilder();
        int from = 0;
        int start;
        while ((start = s.indexOf(open, from)) >= 0) {
            int end = s.indexOf(close, start + open.length());
            if (end < 0) {
                // An opening tag with no closing tag after it ends the scan. That tag and the rest
                // of the string are copied unchanged.
                break;
            }
            Object found = env;
            // A path like "hosts.0.name" walks :hosts, then index 0 if that value is sequential,
            // then :name. A missing step yields nil, and the remaining parts are looked up in nil,
            // which stays nil.
            for (String part : s.substring(start + open.length(), end).split("\\.")) {
                found = getVar.invoke(part, found);
            }
            out.append(s, from, start).append(text(found));
            // Scanning resumes after the closing tag, so text inserted from the env is not itself
            // scanned for tags.
            from = end + close.length();
        }
        return out.append(s.substring(from)).toString();
    }
}
