/*
 * Exercises the environment helpers of co.zalsafen.linen.core through their vars. It covers
 * template rendering in extract-env and checkpoint-env, the parser-options delimiters, bool?,
 * harvest and returns. Templates are resolved against the shared env map declared here.
 */
package co.zalsafen.linen;

import static co.zalsafen.linen.Clj.call;
import static co.zalsafen.linen.Clj.read;
import static org.junit.Assert.assertEquals;

import clojure.lang.Atom;
import clojure.lang.RT;

import org.junit.BeforeClass;
import org.junit.Test;

public class EnvTest {
    private static final Object env = read("{:user {:name \"Ada\"} :hosts [\"a\" \"b\"] :count 3}");

    @BeforeClass
    public static void load() {
        new core();
    }

    @Test
    public void templatesRenderPathsIndexesAndMissingValues() {
        // Expected rendering: dotted paths walk maps and numeric parts index vectors (hosts.1 is
        // "b"), and missing paths render as nothing. Maps and vectors render as JSON, the unclosed
        // ~{count stays literal, and the non-string 7 is kept as is.
        Object m = read("{:env {:line \"~{user.name} on ~{hosts.1}\" :none \"[~{hosts.5}~{nothing.x}]\""
                + " :json \"~{count} ~{hosts}\" :left \"~{count\" :kept 7}}");
        assertEquals(read("{:user {:name \"Ada\"} :hosts [\"a\" \"b\"] :count 3 :line \"Ada on b\" :none \"[]\""
                + " :json \"3 [\\\"a\\\",\\\"b\\\"]\" :left \"~{count\" :kept 7}"), call("co.zalsafen.linen.core/extract-env", m, env));
        // With no env argument, only m's own :env is expected back.
        assertEquals(read("{:a \"x\"}"), call("co.zalsafen.linen.core/extract-env", read("{:env {:a \"x\"}}")));
    }

    @Test
    public void templateDelimitersAreReadFromParserOptions() {
        Atom options = (Atom) RT.var("co.zalsafen.linen.core", "parser-options").deref();
        Object before = options.deref();
        // parser-options is a shared atom, so the old value is restored in finally; without that,
        // later tests would parse with <% %>.
        options.reset(read("{:tag-open \"<%\" :tag-close \"%>\"}"));
        try {
            Object resolved = call("co.zalsafen.linen.core/checkpoint-env", env,
                    read("{:run \"echo <%hosts.0%> ~{count} <%who%>\" :env {:who \"<%user.name%>\" :N 2}}"));
            assertEquals("echo a ~{count} Ada", RT.get(resolved, RT.keyword(null, "run")));
            // The checkpoint env is expected to have string keys and string values. The outer env
            // is folded in with maps and vectors as JSON and numbers as text, and :who is itself
            // rendered from it.
            assertEquals(read("{\"user\" \"{\\\"name\\\":\\\"Ada\\\"}\" \"hosts\" \"[\\\"a\\\",\\\"b\\\"]\" \"count\" \"3\" \"who\" \"Ada\" \"N\" \"2\"}"),
                    RT.get(resolved, RT.keyword(null, "env")));
        } finally {
            options.reset(before);
        }
    }

    @Test
    public void boolAcceptsTrueAndTheStringTrueOnly() {
        assertEquals(true, call("co.zalsafen.linen.core/bool?", true));
        assertEquals(true, call("co.zalsafen.linen.core/bool?", "TRUE"));
        assertEquals(false, call("co.zalsafen.linen.core/bool?", "yes"));
        // The cast passes one null argument instead of a null varargs array.
        assertEquals(false, call("co.zalsafen.linen.core/bool?", (Object) null));
    }

    @Test
    public void harvestTakesOneValueOrAVectorAndReturnsSelect() {
        Object config = read("{:env {:a 1}}");
        Object out = RT.keyword(null, "out");
        // One result should give its trimmed output as a string, two results a vector, and with no
        // :harvest the env stays as it was.
        assertEquals(read("{:a 1 :line \"x\"}"), call("co.zalsafen.linen.core/harvest",
                read("{:harvest \"line\"}"), config, out, read("[{:out \" x\\n\"}]")));
        assertEquals(read("{:a 1 :line [\"x\" \"y\"]}"), call("co.zalsafen.linen.core/harvest",
                read("{:harvest \"line\"}"), config, out, read("[{:out \"x\\n\"} {:out \"y\"}]")));
        assertEquals(read("{:a 1}"), call("co.zalsafen.linen.core/harvest", read("{}"), config, out, read("[{:out \"x\"}]")));

        // returns should keep only the listed keys that exist, so the absent c is dropped.
        assertEquals(read("{:a 1}"), call("co.zalsafen.linen.core/returns", read("{:returns [\"a\" \"c\"]}"), read("{:a 1 :b 2}")));
    }
}
