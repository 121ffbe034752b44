/*
 * End-to-end runs of run-program against small YAML definitions, written once into a shared
 * temporary folder, plus runs of the main entry in a separate JVM against the examples folder. run
 * gives each test a fresh node manager and always cleans up its workspaces; runProgram is used
 * directly where the workspaces must outlive the run. The tests cover stopping on a failed
 * checkpoint, order in a parallel group, returns passed up from a nested program, argument errors
 * and workspace clean-up.
 */
package co.zalsafen.linen;

import static co.zalsafen.linen.Clj.at;
import static co.zalsafen.linen.Clj.call;
import static co.zalsafen.linen.Clj.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.Atom;
import clojure.lang.RT;

import co.zalsafen.linen.data.FileConnector;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RunTest {
    @ClassRule
    public static TemporaryFolder root = new TemporaryFolder();

    @BeforeClass
    public static void definitions() throws Exception {
        new core();
        write("modules/failing.yaml", "checkpoints: [{name: bad, run: exit 3}, {name: after, run: echo after}]");
        // echo defaults pause to 0 and harvests its output as line, which it also returns.
        write("modules/echo.yaml", "env: {pause: 0}\ncheckpoints: [{name: say, run: 'sleep ~{pause}; echo ~{text}', harvest: line}]\nreturns: [line]");
        write("programs/failing.yaml", "groups: [[{module: failing}], [{module: echo, env: {text: later}}]]");
        // slow sleeps half a second so it finishes after fast, yet the report must still list it
        // first.
        write("programs/parallel.yaml", "flags: {parallel: true}\n"
                + "groups: [[{module: echo, env: {text: slow, pause: 0.5}}, {module: echo, env: {text: fast}}]]");
        // outer renders ~{word} into the text it hands inner, so inner's echo should print hi!.
        write("programs/outer.yaml", "env: {word: hi}\ngroups: [[{program: inner, env: {text: '~{word}!'}}]]\nreturns: [line]");
        write("programs/inner.yaml", "groups: [[{module: echo}]]\nreturns: [line]");
    }

    private static void write(String path, String yaml) throws Exception {
        File file = new File(root.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), yaml);
    }

    private static Object runProgram(String name, String flags, Object manager) {
        // flags arrives as EDN text, so tests pass {} or {:continue "true"}.
        return call("co.zalsafen.linen.core/run-program", RT.map(RT.keyword(null, "program"), name, RT.keyword(null, "env"), read("{}"),
                RT.keyword(null, "flags"), read(flags), RT.keyword(null, "connector"), new FileConnector(root.getRoot()),
                RT.keyword(null, "node-manager"), manager));
    }

    private static Object run(String name, String flags) {
        Object manager = call("co.zalsafen.linen.node/manager");
        try {
            return runProgram(name, flags, manager);
        } finally {
            // Clean-up runs even if the program throws, so no linen- folders are left behind.
            call("co.zalsafen.linen.core/clean-up", manager);
        }
    }

    private static Process linen(String... args) throws Exception {
        // Starts core's main in a new JVM with the test's own Java and classpath, working in
        // examples.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "co.zalsafen.linen.core"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(new File("examples")).start();
        // The caller reads the streams only after the process has exited.
        process.waitFor();
        return process;
    }

    private static Set<String> workspaces() {
        Set<String> names = new HashSet<>();
        for (String name : new File(System.getProperty("java.io.tmpdir")).list()) {
            // The prefix matches the one execute gives its temporary workspace folders.
            if (name.startsWith("linen-")) {
                names.add(name);
            }
        }
        return names;
    }

    @Test
    public void mainRunsTheExample() throws Exception {
        Set<String> before = workspaces();
        Process process = linen("hello", "who=Ada");
        String report = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(report, 0, process.exitValue());
        // The report on stdout is JSON, so its keys come back as strings.
        Object returns = at(call("clojure.data.json/read-str", report), "[\"returns\"]");
        assertEquals(read("{\"line\" \"Hello Hello Ada! and beta!\" \"places\" [\"a near alpha\" \"b near alpha\"]}"), returns);
        // The set of linen- folders must be the same after the run, so main is expected to remove
        // its workspaces.
        assertEquals(before, workspaces());
    }

    @Test
    public void mainDiesOnBadArguments() throws Exception {
        // The cases are no arguments, a pair without =, and an unknown program; each must exit 1
        // with the matching text on stderr.
        String[][] cases = {{}, {"hello", "who"}, {"nope"}};
        String[] messages = {"usage: linen PROGRAM [KEY=VALUE ...]", "who", "programs/nope.yaml"};
        for (int i = 0; i < cases.length; i++) {
            Process process = linen(cases[i]);
            String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(err, 1, process.exitValue());
            assertTrue(err, err.contains(messages[i]));
        }
    }

    @Test
    public void aFailedCheckpointStopsItsModuleAndTheGroupsAfterUnlessContinue() {
        Object stopped = run("failing", "{}");
        assertEquals(false, at(stopped, "[:success]"));
        // Without continue, the exit 3 should stop the module after its first checkpoint, and the
        // second group should never run.
        assertEquals(1, RT.count(at(stopped, "[:steps]")));
        assertEquals(1, RT.count(at(stopped, "[:steps 0 :checkpoints]")));
        assertEquals(3, ((Number) at(stopped, "[:steps 0 :checkpoints 0 :nodes 0 :exit]")).intValue());

        // The string "true" is expected to count as set: both checkpoints and the later group run,
        // yet success stays false.
        Object continued = run("failing", "{:continue \"true\"}");
        assertEquals(false, at(continued, "[:success]"));
        assertEquals(2, RT.count(at(continued, "[:steps 0 :checkpoints]")));
        assertEquals(read("{:line \"later\"}"), at(continued, "[:steps 1 :returns]"));
    }

    @Test
    public void aParallelGroupKeepsItsOrder() {
        Object report = run("parallel", "{}");
        assertEquals("slow", at(report, "[:steps 0 :returns :line]"));
        assertEquals("fast", at(report, "[:steps 1 :returns :line]"));
    }

    @Test
    public void aNestedProgramHandsItsReturnsBack() {
        Object report = run("outer", "{}");
        assertEquals(true, at(report, "[:success]"));
        assertEquals("inner", at(report, "[:steps 0 :program]"));
        assertEquals(read("{:line \"hi!\"}"), at(report, "[:returns]"));
    }

    @Test
    public void cleanUpDeletesEveryWorkspace() {
        Atom manager = (Atom) call("co.zalsafen.linen.node/manager");
        // runProgram instead of run, so the workspaces still exist when checked.
        runProgram("outer", "{}", manager);
        Object paths = RT.vals(manager.deref());
        assertTrue(new File((String) RT.first(paths)).isDirectory());
        call("co.zalsafen.linen.core/clean-up", manager);
        assertFalse(new File((String) RT.first(paths)).exists());
        // clean-up is also expected to empty the manager's map.
        assertEquals(0, RT.count(manager.deref()));
    }
}
