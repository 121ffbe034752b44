/*
 * Prints its arguments on stderr, joined by print-str with spaces between them, then ends the
 * process with status 1.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (die & args): prints args on stderr and exits with 1.
 */
public class core$die extends RestFn {
    private static final Var printStrVar = RT.var("clojure.core", "print-str");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        System.err.println(((IFn) printStrVar.getRawRoot()).applyTo((ISeq) args));
        System.exit(1);
        return null;
    }
}
