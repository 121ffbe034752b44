package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * defonce of the protocol var PDataConnector: an empty map unless it already has a root.
 */
public class data$fn__731 extends AFunction {
    private static final Var pDataConnectorVar = RT.var("co.zalsafen.linen.data", "PDataConnector");

    public Object invoke() {
        if (!pDataConnectorVar.hasRoot()) {
            pDataConnectorVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
