package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

import co.zalsafen.linen.data.FileConnector;

/**
 * The deftype step of FileConnector: imports the class into the namespace and returns it.
 */
public class data$fn__762 extends AFunction {
    public Object invoke() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(FileConnector.class);
        return FileConnector.class;
    }
}
