/*
 * Loads the co.zalsafen.linen.data namespace into the Clojure runtime. The static block builds
 * symbols, keywords, var handles and metadata maps once. load then switches into the namespace,
 * runs its setup functions, defines the PDataConnector protocol with the methods resolve-program
 * and resolve-module, and binds the slurp-yaml and connector vars. All of this runs under pushed
 * thread bindings, which are popped afterwards even if load throws.
 */
package co.zalsafen.linen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for namespace co.zalsafen.linen.data. The static block fills every field through __init0 and
 * then runs load, which reads those fields. That order must hold.
 */
public class data__init {
    /**
     * Each field is assigned by __init0 from the runtime, so any field read before the static
     * block has run __init0 is still null.
     */
    public static Var inNsVar;
    public static AFn dataNs;
    public static AFn clojureCoreNs;
    /**
     * Holds the Class object of the protocol's backing interface, looked up by name, so class
     * initialisation fails if that interface cannot be loaded.
     */
    public static Object pDataConnectorClass;
    public static Var alterMetaVar;
    public static Var pDataConnectorVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * Lists the two method-name symbols, each carrying a nil :doc and the single arglist [self m],
     * in the form passed to assert-same-protocol.
     */
    public static ISeq protocolMethods;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static Keyword onKeyword;
    public static AFn pDataConnectorSymbol;
    public static Keyword onInterfaceKeyword;
    /**
     * Base protocol map: :on names the interface as a symbol and :on-interface holds the Class
     * itself; load later assocs :sigs, :var, :method-map and :method-builders onto it.
     */
    public static AFn protocolMeta;
    public static Keyword sigsKeyword;
    /**
     * Maps each method keyword to its signature map, which holds the name symbol with metadata,
     * the [self m] arglists and a nil doc.
     */
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static Keyword resolveProgramKeyword;
    public static Keyword resolveModuleKeyword;
    /**
     * Maps each protocol method keyword to itself.
     */
    public static AFn methodMapping;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    /**
     * The symbol and the spec map are kept apart because load merges :protocol into the spec and
     * then attaches the result as metadata on the symbol before interning the method var.
     */
    public static AFn resolveModuleSym;
    public static AFn resolveModuleSpec;
    public static Keyword protocolKeyword;
    public static AFn resolveProgramSym;
    public static AFn resolveProgramSpec;
    public static Var resetMethodsVar;
    public static AFn pDataConnectorName;
    public static Var slurpYamlVar;
    public static Keyword arglistsKeyword;
    /**
     * slurp-yaml is described as taking one argument, s.
     */
    public static Object slurpArglists;
    public static Keyword lineKeyword;
    public static Object slurpLine;
    public static Keyword columnKeyword;
    /**
     * Shared :column value for both the slurp-yaml and connector metadata maps.
     */
    public static Object defaultColumn;
    public static Keyword fileKeyword;
    public static AFn slurpYamlMeta;
    public static Var connectorVar;
    /**
     * An arglist made of one empty vector describes connector as taking no arguments.
     */
    public static Object connectorArglists;
    public static Object connectorLine;
    public static AFn connectorMeta;

    /**
     * Builds every constant that load uses. RT.var interns a var if it is absent, so these lookups
     * succeed even before the namespace has defined those vars.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        dataNs = (AFn) Symbol.intern(null, "co.zalsafen.linen.data");
        clojureCoreNs = (AFn) Symbol.intern(null, "clojure.core");
        pDataConnectorClass = RT.classForName("co.zalsafen.linen.data.PDataConnector");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        pDataConnectorVar = (Var) RT.var("co.zalsafen.linen.data", "PDataConnector");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The symbols are built into a list so that assert-same-protocol can walk both method
        // names in one sequence.
        protocolMethods = (ISeq) PersistentList.create(Arrays.asList(new Object[] { ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) })), ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) })) }));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        onKeyword = (Keyword) RT.keyword(null, "on");
        pDataConnectorSymbol = (AFn) Symbol.intern(null, "co.zalsafen.linen.data.PDataConnector");
        onInterfaceKeyword = (Keyword) RT.keyword(null, "on-interface");
        protocolMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "on"), Symbol.intern(null, "co.zalsafen.linen.data.PDataConnector"), RT.keyword(null, "on-interface"), RT.classForName("co.zalsafen.linen.data.PDataConnector") });
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        sigsMap = (AFn) RT.map(new Object[] { RT.keyword(null, "resolve-program"), RT.map(new Object[] { RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })), RT.keyword(null, "doc"), null }), RT.keyword(null, "resolve-module"), RT.map(new Object[] { RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })), RT.keyword(null, "doc"), null }) });
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        resolveProgramKeyword = (Keyword) RT.keyword(null, "resolve-program");
        resolveModuleKeyword = (Keyword) RT.keyword(null, "resolve-module");
        methodMapping = (AFn) RT.map(new Object[] { RT.keyword(null, "resolve-program"), RT.keyword(null, "resolve-program"), RT.keyword(null, "resolve-module"), RT.keyword(null, "resolve-module") });
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        resolveModuleSym = (AFn) ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) }));
        resolveModuleSpec = (AFn) RT.map(new Object[] { RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "resolve-module")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })), RT.keyword(null, "doc"), null });
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        resolveProgramSym = (AFn) ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) }));
        resolveProgramSpec = (AFn) RT.map(new Object[] { RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "resolve-program")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "self"), Symbol.intern(null, "m") }) })), RT.keyword(null, "doc"), null });
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        pDataConnectorName = (AFn) Symbol.intern(null, "PDataConnector");
        slurpYamlVar = (Var) RT.var("co.zalsafen.linen.data", "slurp-yaml");
        arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
        slurpArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "s") }) }));
        lineKeyword = (Keyword) RT.keyword(null, "line");
        // Stored under :line in slurp-yaml's metadata, next to the file path in the map below.
        slurpLine = 11;
        columnKeyword = (Keyword) RT.keyword(null, "column");
        defaultColumn = 1;
        fileKeyword = (Keyword) RT.keyword(null, "file");
        // Uses the keyword and value fields assigned just above, so this line has to stay after
        // them.
        slurpYamlMeta = (AFn) RT.map(new Object[] { arglistsKeyword, slurpArglists, lineKeyword, slurpLine, columnKeyword, defaultColumn, fileKeyword, "co/zalsafen/linen/data.clj" });
        connectorVar = (Var) RT.var("co.zalsafen.linen.data", "connector");
        connectorArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]) }));
        connectorLine = 27;
        connectorMeta = (AFn) RT.map(new Object[] { arglistsKeyword, connectorArglists, lineKeyword, connectorLine, columnKeyword, defaultColumn, fileKeyword, "co/zalsafen/linen/data.clj" });
    }

    /**
     * Order matters: the namespace must be current before method vars are interned into *ns*. The
     * protocol map must be merged before -reset-methods runs on the protocol var's value. Each
     * var's metadata is set before its root is bound.
     */
    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(dataNs);
        new data$loading__5340__auto____723().invoke();
        // The transaction body runs only when the namespace symbol differs from clojure.core; a
        // checked exception it throws is rethrown unwrapped through sneakyThrow.
        if (!dataNs.equals(clojureCoreNs)) {
            try {
                LockingTransaction.runInTransaction(new data$fn__725());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        new data$fn__731().invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(pDataConnectorVar, assocVar.getRawRoot(), docKeyword, null);
        // Compares the existing method vars with the two listed names before the protocol var is
        // redefined.
        assertSameProtocolVar.invoke(pDataConnectorVar, protocolMethods);
        // Merge the protocol definition (interface, signatures, method builders) into the protocol var
        ((IFn) alterVarRootVar.getRawRoot()).invoke(pDataConnectorVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolMeta, sigsKeyword, sigsMap, varKeyword, pDataConnectorVar, methodMapKeyword, methodMapping, methodBuildersKeyword, RT.map(new Object[] { ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(resolveModuleSym, ((IFn) mergeVar.getRawRoot()).invoke(resolveModuleSpec, RT.mapUniqueKeys(new Object[] { protocolKeyword, pDataConnectorVar })))), new data$fn__734(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(resolveProgramSym, ((IFn) mergeVar.getRawRoot()).invoke(resolveProgramSpec, RT.mapUniqueKeys(new Object[] { protocolKeyword, pDataConnectorVar })))), new data$fn__747() })));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(pDataConnectorVar.getRawRoot());
        // Setting metadata before bindRoot means the var already carries :arglists, :line, :column
        // and :file once the function becomes reachable through it.
        slurpYamlVar.setMeta((IPersistentMap) slurpYamlMeta);
        slurpYamlVar.bindRoot(new data$slurp_yaml());
        new data$fn__762().invoke();
        connectorVar.setMeta((IPersistentMap) connectorMeta);
        // Binding connector is the last step of load.
        connectorVar.bindRoot(new data$connector());
    }

    static {
        __init0();
        // Pushes thread bindings, including this class's loader and the current namespace, for the
        // duration of load. Because *ns* is bound here, the in-ns switch inside load is undone by
        // the pop in the finally block, even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("co.zalsafen.linen.data__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
