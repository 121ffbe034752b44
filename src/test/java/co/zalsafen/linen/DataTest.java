/*
 * Checks FileConnector against the definitions under the examples folder, resolved from the
 * working directory. A program and a module are read through the Clojure entry points, and an
 * unknown module must fail with its file path in the message.
 */
package co.zalsafen.linen;

import static co.zalsafen.linen.Clj.at;
import static co.zalsafen.linen.Clj.call;
import static co.zalsafen.linen.Clj.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.lang.RT;

import co.zalsafen.linen.data.FileConnector;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class DataTest {
    private static final FileConnector examples = new FileConnector(new File("examples"));

    @BeforeClass
    public static void load() {
        new data_2();
    }

    @Test
    public void resolvesTheExampleWithTheStepLaidOverTheModule() {
        Object program = call("co.zalsafen.linen.data/resolve-program", examples, read("{:program \"hello\"}"));
        assertEquals("hello", at(program, "[:name]"));
        // YAML lists arrive as vectors, so get-in can take index 1 of :hosts.
        assertEquals("beta", at(program, "[:env :hosts 1]"));
        assertEquals(2, RT.count(at(program, "[:groups]")));

        Object module = call("co.zalsafen.linen.data/resolve-module", examples,
                read("{:module \"greet\" :env {:mark \"?\" :who \"Ada\"} :flags {:continue true}}"));
        assertEquals("greet", at(module, "[:name]"));
        // The whole env must equal the step's, so any keys the module also had are expected to be
        // overridden by it.
        assertEquals(read("{:mark \"?\" :who \"Ada\"}"), at(module, "[:env]"));
        assertEquals(true, at(module, "[:flags :continue]"));
        // Resolving is expected to leave ~{} templates unrendered.
        assertEquals("echo ~{greeting} ~{who}~{mark}", at(module, "[:checkpoints 0 :run]"));
    }

    @Test
    public void anUnknownNameFailsNamingItsFile() {
        Exception e = assertThrows(Exception.class,
                () -> call("co.zalsafen.linen.data/resolve-module", examples, read("{:module \"nope\"}")));
        // The path that FileConnector.definition built must appear in the failure message.
        assertTrue(e.getMessage(), e.getMessage().contains("modules/nope.yaml"));
    }
}
