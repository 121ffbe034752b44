/*
 * Brings the namespace up when the class is initialised. __init0 first resolves every var, symbol,
 * keyword and arglists map into the static fields. load then switches into the namespace, refers
 * clojure.core, records the library and binds manager and execute to fresh function objects. The
 * static block pushes thread bindings around load and pops them in finally, so they are released
 * even when load throws.
 */
package co.zalsafen.linen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for namespace co.zalsafen.linen.node, which runs commands in a workspace folder per node.
 * The static block fills every field through __init0 and then runs load.
 */
public class node__init {
    public static Var inNsVar;
    public static AFn nodeNs;
    public static AFn clojureCoreNs;
    public static Keyword arglistsKeyword;
    public static Var managerVar;
    public static AFn managerMeta;
    public static Var executeVar;
    public static AFn executeMeta;

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nodeNs = (AFn) Symbol.intern(null, "co.zalsafen.linen.node");
        clojureCoreNs = (AFn) Symbol.intern(null, "clojure.core");
        arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
        managerVar = (Var) RT.var("co.zalsafen.linen.node", "manager");
        // Arglists metadata: manager takes no arguments, and execute takes manager, node, command
        // and env.
        managerMeta = (AFn) RT.map(new Object[] { arglistsKeyword, PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]) })) });
        executeVar = (Var) RT.var("co.zalsafen.linen.node", "execute");
        executeMeta = (AFn) RT.map(new Object[] { arglistsKeyword, PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "manager"), Symbol.intern(null, "node"), Symbol.intern(null, "command"), Symbol.intern(null, "env") }) })) });
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nodeNs);
        new node$loading__5340__auto____801().invoke();
        // The library is recorded in *loaded-libs* unless the namespace being loaded is
        // clojure.core itself.
        if (!nodeNs.equals(clojureCoreNs)) {
            try {
                LockingTransaction.runInTransaction(new node$fn__803());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata is set before bindRoot, so each var already carries its arglists by the time it
        // holds a function.
        managerVar.setMeta((IPersistentMap) managerMeta);
        managerVar.bindRoot(new node$manager());
        executeVar.setMeta((IPersistentMap) executeMeta);
        executeVar.bindRoot(new node$execute());
    }

    static {
        __init0();
        // in-ns inside load sets *ns*, which needs a thread binding; pushNSandLoader supplies one
        // along with the class loader, and popThreadBindings discards it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("co.zalsafen.linen.node__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
