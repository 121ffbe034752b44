/*
 * Loads one YAML file with SnakeYAML and rebuilds the parsed tree as persistent Clojure data.
 * clojure walks the tree depth first, turning each Map into a map with keyword keys and each List
 * into a vector.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import org.yaml.snakeyaml.Yaml;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * (slurp-yaml s): the YAML file at path s as Clojure data, maps with keyword keys and lists as
 * vectors.
 */
public class data$slurp_yaml extends AFunction {
    public Object invoke(Object s) {
        try (InputStream in = new FileInputStream((String) s)) {
            return clojure(new Yaml().load(in));
        } catch (IOException e) {
            // A missing file's message names it
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Null and every scalar fall through both checks and come back unchanged, so a document that
     * is a bare scalar is returned as is.
     */
    private static Object clojure(Object yaml) {
        if (yaml instanceof Map) {
            Object m = PersistentArrayMap.EMPTY;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) yaml).entrySet()) {
                // Keys are turned into strings before interning, so 1 and "1" both become :1, and
                // the entry met later replaces the earlier one.
                m = RT.assoc(m, Keyword.intern(String.valueOf(e.getKey())), clojure(e.getValue()));
            }
            return m;
        }
        if (yaml instanceof List) {
            IPersistentVector items = PersistentVector.EMPTY;
            for (Object item : (List<?>) yaml) {
                // cons on a vector appends, so items keep the order they had in the YAML list.
                items = items.cons(clojure(item));
            }
            return items;
        }
        return yaml;
    }
}
