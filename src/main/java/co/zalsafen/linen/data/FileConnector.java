/*
 * Turns a step's reference into a full definition map. It reads the matching YAML through the
 * slurp-yaml var and tags the result with the requested name. For module steps it also lays the
 * step's own env and flags over the file's.
 */
package co.zalsafen.linen.data;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

/**
 * Reads definitions from programs/NAME.yaml and modules/NAME.yaml under a root folder.
 */
public class FileConnector implements PDataConnector {
    private static final Var slurpYamlVar = RT.var("co.zalsafen.linen.data", "slurp-yaml");
    private static final Var mergeVar = RT.var("clojure.core", "merge");
    private static final Keyword programKeyword = Keyword.intern("program");
    private static final Keyword moduleKeyword = Keyword.intern("module");
    private static final Keyword nameKeyword = Keyword.intern("name");
    private static final Keyword envKeyword = Keyword.intern("env");
    private static final Keyword flagsKeyword = Keyword.intern("flags");

    public final File root;

    public FileConnector(File root) {
        this.root = root;
    }

    private Object definition(String folder, Object name) {
        // The name is joined into the path by string concatenation, so {:program "hello"} reads
        // ROOT/programs/hello.yaml, and a nil name reads programs/null.yaml.
        Object path = new File(root, folder + "/" + name + ".yaml").getPath();
        // :name is set after loading, so it overrides any name written in the file itself.
        return RT.assoc(slurpYamlVar.invoke(path), nameKeyword, name);
    }

    public Object resolve_program(Object m) {
        return definition("programs", RT.get(m, programKeyword));
    }

    // The step's env and flags are laid over the module's own.
    public Object resolve_module(Object m) {
        Object module = definition("modules", RT.get(m, moduleKeyword));
        // merge lets the step's keys win: module env {:who "x" :mark "!"} with step env {:who
        // "Ada"} gives {:who "Ada" :mark "!"}, and a nil on either side is ignored.
        module = RT.assoc(module, envKeyword, mergeVar.invoke(RT.get(module, envKeyword), RT.get(m, envKeyword)));
        return RT.assoc(module, flagsKeyword, mergeVar.invoke(RT.get(module, flagsKeyword), RT.get(m, flagsKeyword)));
    }
}
