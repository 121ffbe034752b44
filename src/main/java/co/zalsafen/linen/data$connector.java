package co.zalsafen.linen;

import clojure.lang.AFunction;

import co.zalsafen.linen.data.FileConnector;

import java.io.File;

/**
 * (connector): a FileConnector on the working folder.
 */
public class data$connector extends AFunction {
    public Object invoke() {
        return new FileConnector(new File(System.getProperty("user.dir")));
    }
}
