/*
 * Loads the Clojure namespace co.zalsafen.linen.core when the class initializes. __init0 interns
 * every var, symbol and keyword and builds each var's metadata map. load then switches to the
 * namespace, registers a JSON encoder, and gives each var its metadata and then its root value.
 * The static fields are the only state the two steps share, so load depends on __init0 having run
 * first. Two vars, evaluate and run-program, get placeholder metadata ahead of their definitions
 * so that the functions bound between can refer to them.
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
 * Loader for the namespace co.zalsafen.linen.core. Its static fields hold the vars, symbols, keywords
 * and metadata maps used to define that namespace's functions, and they are filled once, in
 * __init0, before load runs.
 */
public class core__init {
    /**
     * Root of clojure.core/in-ns. load calls it first, so co.zalsafen.linen.core is the current
     * namespace for the rest of load.
     */
    public static Var inNsVar;
    public static AFn coreNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var addEncoderVar;
    /**
     * The java.lang.Runnable Class object, kept as Object. load passes it with encode-str's root
     * to cheshire's add-encoder.
     */
    public static Object runnableClass;
    public static Var encodeStrVar;
    public static Var parserOptionsVar;
    public static Keyword lineKeyword;
    public static Object parserOptionsLine;
    public static Keyword columnKeyword;
    /**
     * Shared as the :column value of every metadata map built in __init0, while each var has its
     * own :line value.
     */
    public static Object defaultColumn;
    public static Keyword fileKeyword;
    public static AFn parserOptionsMeta;
    public static Var atomVar;
    public static Keyword tagOpenKeyword;
    public static Keyword tagCloseKeyword;
    /**
     * Initial contents of the parser-options atom: :tag-open maps to "~{" and :tag-close maps to
     * "}".
     */
    public static AFn tagDelimiters;
    public static Var upmapVar;
    public static Keyword arglistsKeyword;
    public static Object upmapArglists;
    public static Object upmapLine;
    public static AFn upmapMeta;
    public static Var boolVar;
    public static Object boolArglists;
    public static Object boolLine;
    public static AFn boolMeta;
    public static Var dieVar;
    public static Object dieArglists;
    public static Object dieLine;
    public static AFn dieMeta;
    public static Var getWithStringMaybeIndexVar;
    public static Object getWithStringMaybeIndexArglists;
    public static Object getWithStringMaybeIndexLine;
    public static AFn getWithStringMaybeIndexMeta;
    public static Var evaluateVar;
    /**
     * :declared true marks the early metadata set on evaluate and run-program before their real
     * definitions. The later setMeta replaces the whole map, so the flag does not survive.
     */
    public static Keyword declaredKeyword;
    public static Object evaluateDeclaredLine;
    public static AFn evaluateDeclaredMeta;
    public static Var assocFlagsVar;
    public static Object assocFlagsArglists;
    public static Object assocFlagsLine;
    public static AFn assocFlagsMeta;
    public static Var doGroupsVar;
    public static Object doGroupsArglists;
    public static Object doGroupsLine;
    public static AFn doGroupsMeta;
    public static Var assertCheckpointVar;
    public static Object assertCheckpointArglists;
    public static Object assertCheckpointLine;
    public static AFn assertCheckpointMeta;
    public static Var runCheckpointVar;
    public static Object runCheckpointArglists;
    public static Object runCheckpointLine;
    public static AFn runCheckpointMeta;
    public static Var checkpointEnvVar;
    public static Object checkpointEnvArglists;
    public static Object checkpointEnvLine;
    public static AFn checkpointEnvMeta;
    public static Var runModuleVar;
    public static Object runModuleArglists;
    public static Object runModuleLine;
    public static AFn runModuleMeta;
    public static Var extractEnvVar;
    public static Object extractEnvArglists;
    public static Object extractEnvLine;
    public static AFn extractEnvMeta;
    public static Var harvestVar;
    public static Object harvestArglists;
    public static Object harvestLine;
    public static AFn harvestMeta;
    public static Var returnsVar;
    public static Object returnsArglists;
    public static Object returnsLine;
    public static AFn returnsMeta;
    public static Var runProgramVar;
    public static Object runProgramDeclaredLine;
    public static AFn runProgramDeclaredMeta;
    public static Object evaluateArglists;
    public static Object evaluateLine;
    public static AFn evaluateMeta;
    public static Var cleanUpVar;
    public static Object cleanUpArglists;
    public static Object cleanUpLine;
    public static AFn cleanUpMeta;
    public static Object runProgramArglists;
    public static Object runProgramLine;
    public static AFn runProgramMeta;
    public static Var runVar;
    public static Object runArglists;
    public static Object runLine;
    public static AFn runMeta;
    public static Var mainVar;
    public static Object mainArglists;
    public static Object mainLine;
    public static AFn mainMeta;
    static{
  // load reads these fields without null checks, so they must be filled first; calling load before
  // __init0 would throw NullPointerException on the first field it touches.
  __init0();
  // Pushes thread bindings for the current namespace and for this class's loader. in-ns needs this
  // because it can only set a namespace binding that is thread-bound.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("co.zalsafen.linen.core__init").getClassLoader());
  try {
    load();
  }
  finally
  {
    // Pops what pushNSandLoader pushed, even when load throws, so this thread's bindings are back
    // as they were before initialization.
    Var.popThreadBindings();
  }
    }
    /**
     * Runs once from the static initializer. Every var gets its metadata before its root is bound,
     * and the vars are bound in ascending :line order of their metadata.
     */
    public static void load(){
      ((IFn)inNsVar.getRawRoot()).invoke(coreNsSymbol);
    // Runs the namespace's loading function object before any var in the namespace gets a root.
    new core$loading__5340__auto____777().invoke();
    // Symbols compare by name. co.zalsafen.linen.core differs from clojure.core, so this test is
    // true and the transaction always runs.
    if(!coreNsSymbol.equals(clojureCoreSymbol)) {
      try {
        // runInTransaction runs the function inside an STM transaction and may retry it on
        // conflict. It is declared to throw Exception, hence the catch.
        LockingTransaction.runInTransaction(new core$fn__779());
      } catch (Exception e) {
        // rethrow the transaction's exception unchanged
        throw Util.sneakyThrow(e);
      }
    }
    ((IFn)addEncoderVar.getRawRoot()).invoke(runnableClass,encodeStrVar.getRawRoot());
    Var parserOptions = parserOptionsVar;
    parserOptions.setMeta((IPersistentMap)parserOptionsMeta);
    // The var holds an atom rather than the map itself, so the delimiters can be replaced with
    // swap! or reset! without rebinding the var. The atom starts out holding tagDelimiters.
    parserOptions.bindRoot(((IFn)atomVar.getRawRoot()).invoke(tagDelimiters));
    Var upmap = upmapVar;
    upmap.setMeta((IPersistentMap)upmapMeta);
    // Each function object is created once here and becomes its var's root. Code that derefs the
    // var at call time gets this instance.
    core$upmap upmapFn = new core$upmap();
    upmap.bindRoot(upmapFn);
    Var bool = boolVar;
    bool.setMeta((IPersistentMap)boolMeta);
    core$bool_QMARK_ boolFn = new core$bool_QMARK_();
    bool.bindRoot(boolFn);
    Var die = dieVar;
    die.setMeta((IPersistentMap)dieMeta);
    core$die dieFn = new core$die();
    die.bindRoot(dieFn);
    Var getWithStringMaybeIndex = getWithStringMaybeIndexVar;
    getWithStringMaybeIndex.setMeta((IPersistentMap)getWithStringMaybeIndexMeta);
    core$get_with_string_maybe_index getWithStringMaybeIndexFn = new core$get_with_string_maybe_index();
    getWithStringMaybeIndex.bindRoot(getWithStringMaybeIndexFn);
    // Placeholder: evaluate gets declared-only metadata and no root. Functions bound below may
    // refer to the var, but calling it before its root is bound further down throws an unbound-var
    // error.
    evaluateVar.setMeta((IPersistentMap)evaluateDeclaredMeta);
    Var assocFlags = assocFlagsVar;
    assocFlags.setMeta((IPersistentMap)assocFlagsMeta);
    core$assoc_flags assocFlagsFn = new core$assoc_flags();
    assocFlags.bindRoot(assocFlagsFn);
    Var doGroups = doGroupsVar;
    doGroups.setMeta((IPersistentMap)doGroupsMeta);
    core$do_groups doGroupsFn = new core$do_groups();
    doGroups.bindRoot(doGroupsFn);
    Var assertCheckpoint = assertCheckpointVar;
    assertCheckpoint.setMeta((IPersistentMap)assertCheckpointMeta);
    core$assert_checkpoint assertCheckpointFn = new core$assert_checkpoint();
    assertCheckpoint.bindRoot(assertCheckpointFn);
    Var runCheckpoint = runCheckpointVar;
    runCheckpoint.setMeta((IPersistentMap)runCheckpointMeta);
    core$run_checkpoint runCheckpointFn = new core$run_checkpoint();
    runCheckpoint.bindRoot(runCheckpointFn);
    Var checkpointEnv = checkpointEnvVar;
    checkpointEnv.setMeta((IPersistentMap)checkpointEnvMeta);
    core$checkpoint_env checkpointEnvFn = new core$checkpoint_env();
    checkpointEnv.bindRoot(checkpointEnvFn);
    Var runModule = runModuleVar;
    runModule.setMeta((IPersistentMap)runModuleMeta);
    core$run_module runModuleFn = new core$run_module();
    runModule.bindRoot(runModuleFn);
    Var extractEnv = extractEnvVar;
    extractEnv.setMeta((IPersistentMap)extractEnvMeta);
    core$extract_env extractEnvFn = new core$extract_env();
    extractEnv.bindRoot(extractEnvFn);
    Var harvest = harvestVar;
    harvest.setMeta((IPersistentMap)harvestMeta);
    core$harvest harvestFn = new core$harvest();
    harvest.bindRoot(harvestFn);
    Var returns = returnsVar;
    returns.setMeta((IPersistentMap)returnsMeta);
    core$returns returnsFn = new core$returns();
    returns.bindRoot(returnsFn);
    // The same placeholder step for run-program, done before evaluate is bound. run-program's own
    // root is bound only after clean-up.
    runProgramVar.setMeta((IPersistentMap)runProgramDeclaredMeta);
    Var evaluate = evaluateVar;
    // Replaces the declared metadata with the full map, which drops :declared true, before
    // evaluate's root is bound.
    evaluate.setMeta((IPersistentMap)evaluateMeta);
    core$evaluate evaluateFn = new core$evaluate();
    evaluate.bindRoot(evaluateFn);
    Var cleanUp = cleanUpVar;
    cleanUp.setMeta((IPersistentMap)cleanUpMeta);
    core$clean_up cleanUpFn = new core$clean_up();
    cleanUp.bindRoot(cleanUpFn);
    Var runProgram = runProgramVar;
    runProgram.setMeta((IPersistentMap)runProgramMeta);
    core$run_program runProgramFn = new core$run_program();
    runProgram.bindRoot(runProgramFn);
    Var run = runVar;
    run.setMeta((IPersistentMap)runMeta);
    core$run runFn = new core$run();
    run.bindRoot(runFn);
    // -main is bound last, so any call to it finds every other var set up in load already holding
    // a root.
    Var main = mainVar;
    main.setMeta((IPersistentMap)mainMeta);
    core$_main mainFn = new core$_main();
    main.bindRoot(mainFn);
    }
    /**
     * Only builds values: it interns vars, symbols and keywords and assembles metadata maps, and
     * invokes no namespace function, so it can safely run before load.
     */
    public static void __init0(){
  inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
  // Interned symbol naming the namespace. load passes it to in-ns and compares it with
  // clojureCoreSymbol.
  coreNsSymbol = (clojure.lang.AFn)Symbol.intern(null, "co.zalsafen.linen.core");
  clojureCoreSymbol = (clojure.lang.AFn)Symbol.intern(null, "clojure.core");
  // RT.var finds or creates the named var in its namespace. The vars looked up here are resolved
  // before load uses them.
  addEncoderVar = ((Var)(RT.var("cheshire.generate", "add-encoder")));
  runnableClass = RT.classForName("java.lang.Runnable");
  encodeStrVar = ((Var)(RT.var("cheshire.generate", "encode-str")));
  // Vars of co.zalsafen.linen.core are created here unbound, so load can set their metadata and
  // roots later.
  parserOptionsVar = ((Var)(RT.var("co.zalsafen.linen.core", "parser-options")));
  lineKeyword = (Keyword)(RT.keyword(null, "line"));
  // This value is the :line entry in parser-options' metadata. It is the source line in
  // co/zalsafen/linen/core.clj, not a line in this file.
  parserOptionsLine = 19;
  columnKeyword = (Keyword)(RT.keyword(null, "column"));
  defaultColumn = 1;
  fileKeyword = (Keyword)(RT.keyword(null, "file"));
  parserOptionsMeta = (clojure.lang.AFn)(RT.map(lineKeyword,parserOptionsLine,columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  atomVar = ((Var)(RT.var("clojure.core", "atom")));
  tagOpenKeyword = (Keyword)(RT.keyword(null, "tag-open"));
  tagCloseKeyword = (Keyword)(RT.keyword(null, "tag-close"));
  tagDelimiters = (clojure.lang.AFn)(RT.map(tagOpenKeyword,"~{",tagCloseKeyword,"}"));
  upmapVar = ((Var)(RT.var("co.zalsafen.linen.core", "upmap")));
  arglistsKeyword = (Keyword)(RT.keyword(null, "arglists"));
  // An :arglists value is a list of parameter vectors. This one, ([fn coll & [delay]]), is one
  // arity with an optional delay after the collection.
  upmapArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "fn"), Symbol.intern(null, "coll"), Symbol.intern(null, "&"), RT.vector(Symbol.intern(null, "delay"))))));
  upmapLine = 21;
  upmapMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, upmapArglists, lineKeyword,upmapLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  boolVar = ((Var)(RT.var("co.zalsafen.linen.core", "bool?")));
  boolArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "tester")))));
  boolLine = 33;
  boolMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, boolArglists, lineKeyword,boolLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  dieVar = ((Var)(RT.var("co.zalsafen.linen.core", "die")));
  // ([& args]): die takes any number of arguments.
  dieArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args")))));
  dieLine = 38;
  dieMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, dieArglists, lineKeyword,dieLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  getWithStringMaybeIndexVar = ((Var)(RT.var("co.zalsafen.linen.core", "get-with-string-maybe-index")));
  getWithStringMaybeIndexArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "key*"), Symbol.intern(null, "env")))));
  getWithStringMaybeIndexLine = 44;
  getWithStringMaybeIndexMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, getWithStringMaybeIndexArglists, lineKeyword,getWithStringMaybeIndexLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  evaluateVar = ((Var)(RT.var("co.zalsafen.linen.core", "evaluate")));
  declaredKeyword = (Keyword)(RT.keyword(null, "declared"));
  evaluateDeclaredLine = 55;
  // Declared metadata carries :declared true and no :arglists, because only the name exists at
  // that point.
  evaluateDeclaredMeta = (clojure.lang.AFn)(RT.map(declaredKeyword,true,lineKeyword,evaluateDeclaredLine,columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  assocFlagsVar = ((Var)(RT.var("co.zalsafen.linen.core", "assoc-flags")));
  assocFlagsArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "c"), Symbol.intern(null, "m")))));
  assocFlagsLine = 58;
  assocFlagsMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, assocFlagsArglists, lineKeyword,assocFlagsLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  doGroupsVar = ((Var)(RT.var("co.zalsafen.linen.core", "do-groups")));
  doGroupsArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "fun"), Symbol.intern(null, "m"), Symbol.intern(null, "config")))));
  doGroupsLine = 65;
  doGroupsMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, doGroupsArglists, lineKeyword,doGroupsLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  assertCheckpointVar = ((Var)(RT.var("co.zalsafen.linen.core", "assert-checkpoint")));
  assertCheckpointArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "resolved"), Symbol.intern(null, "config"), Symbol.intern(null, "node")))));
  assertCheckpointLine = 82;
  assertCheckpointMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, assertCheckpointArglists, lineKeyword,assertCheckpointLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  runCheckpointVar = ((Var)(RT.var("co.zalsafen.linen.core", "run-checkpoint")));
  runCheckpointArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "checkpoint"), Symbol.intern(null, "config")))));
  runCheckpointLine = 103;
  runCheckpointMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, runCheckpointArglists, lineKeyword,runCheckpointLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  checkpointEnvVar = ((Var)(RT.var("co.zalsafen.linen.core", "checkpoint-env")));
  checkpointEnvArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "env"), Symbol.intern(null, "checkpoint")))));
  checkpointEnvLine = 144;
  checkpointEnvMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, checkpointEnvArglists, lineKeyword,checkpointEnvLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  runModuleVar = ((Var)(RT.var("co.zalsafen.linen.core", "run-module")));
  runModuleArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "m"), Symbol.intern(null, "c")))));
  runModuleLine = 167;
  runModuleMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, runModuleArglists, lineKeyword,runModuleLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  extractEnvVar = ((Var)(RT.var("co.zalsafen.linen.core", "extract-env")));
  // ([m & [env]]): env is optional and is destructured from the rest arguments.
  extractEnvArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "m"), Symbol.intern(null, "&"), RT.vector(Symbol.intern(null, "env"))))));
  extractEnvLine = 226;
  extractEnvMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, extractEnvArglists, lineKeyword,extractEnvLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  harvestVar = ((Var)(RT.var("co.zalsafen.linen.core", "harvest")));
  // ([m config hkey & [reports]]): three required arguments, with reports optional.
  harvestArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "m"), Symbol.intern(null, "config"), Symbol.intern(null, "hkey"), Symbol.intern(null, "&"), RT.vector(Symbol.intern(null, "reports"))))));
  harvestLine = 250;
  harvestMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, harvestArglists, lineKeyword,harvestLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  returnsVar = ((Var)(RT.var("co.zalsafen.linen.core", "returns")));
  returnsArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "m"), Symbol.intern(null, "&"), RT.vector(Symbol.intern(null, "rets"))))));
  returnsLine = 270;
  returnsMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, returnsArglists, lineKeyword,returnsLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  runProgramVar = ((Var)(RT.var("co.zalsafen.linen.core", "run-program")));
  runProgramDeclaredLine = 292;
  runProgramDeclaredMeta = (clojure.lang.AFn)(RT.map(declaredKeyword,true,lineKeyword,runProgramDeclaredLine,columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  // evaluate's full metadata, used when load replaces its declared map. Its :line of 295 differs
  // from the declared 55.
  evaluateArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "m"), Symbol.intern(null, "config")))));
  evaluateLine = 295;
  evaluateMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, evaluateArglists, lineKeyword,evaluateLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  cleanUpVar = ((Var)(RT.var("co.zalsafen.linen.core", "clean-up")));
  cleanUpArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "node-manager")))));
  cleanUpLine = 361;
  cleanUpMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, cleanUpArglists, lineKeyword,cleanUpLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  runProgramArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "config")))));
  runProgramLine = 370;
  runProgramMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, runProgramArglists, lineKeyword,runProgramLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  runVar = ((Var)(RT.var("co.zalsafen.linen.core", "run")));
  runArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "config")))));
  runLine = 407;
  runMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, runArglists, lineKeyword,runLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
  mainVar = ((Var)(RT.var("co.zalsafen.linen.core", "-main")));
  // ([& argv]): -main receives command-line strings as a rest sequence.
  mainArglists = (PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "argv")))));
  mainLine = 470;
  mainMeta = (clojure.lang.AFn)(RT.map(arglistsKeyword, mainArglists, lineKeyword,mainLine, columnKeyword,defaultColumn,fileKeyword,"co/zalsafen/linen/core.clj"));
    }
}
