package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

import co.zalsafen.linen.data.PDataConnector;

/**
 * Method builder of resolve-module: given the protocol's cache, the fn the var is bound to.
 */
public class data$fn__734 extends AFunction {
    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object m) {
                return ((PDataConnector) self).resolve_module(m);
            }
        };
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
