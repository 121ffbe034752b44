package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * (clean-up node-manager): deletes every node workspace, then empties the manager.
 */
public class core$clean_up extends AFunction {
    public Object invoke(Object nodeManager) {
        Atom manager = (Atom) nodeManager;
        for (ISeq s = RT.vals(manager.deref()); s != null; s = s.next()) {
            // Deepest paths first, so each folder is empty when it is deleted
            try (Stream<Path> paths = Files.walk(Paths.get((String) s.first()))) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        return manager.reset(PersistentArrayMap.EMPTY);
    }
}
