/*
 * Loading this class runs the data namespace's load. Each instance method looks up its var on
 * every call, so redefining a var later changes the behaviour of existing objects.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Instances delegate equals, toString, hashCode and clone to vars in co.zalsafen.linen.data named
 * -equals and the like. When a var is unbound, the method falls back to the Object implementation.
 */
public class data_2  {
    private static final Var mainVar = Var.internPrivate("co.zalsafen.linen.data", "-main");

    private static final Var equalsVar = Var.internPrivate("co.zalsafen.linen.data", "-equals");

    private static final Var toStringVar = Var.internPrivate("co.zalsafen.linen.data", "-toString");

    private static final Var hashCodeVar = Var.internPrivate("co.zalsafen.linen.data", "-hashCode");

    private static final Var cloneVar = Var.internPrivate("co.zalsafen.linen.data", "-clone");

    public boolean equals(Object obj) {
          // A bound var's function must return a Boolean. Any other value fails the cast, and null
          // fails when unboxed.
          IFn f_local = equalsVar.isBound()?(IFn)equalsVar.get():null;
          return f_local !=null?(Boolean) f_local.invoke(this, obj):super.equals(obj);
        }
    public String toString() {
          IFn f_local = toStringVar.isBound()?(IFn)toStringVar.get():null;
          return f_local !=null?(String) f_local.invoke(this):super.toString();
        }
    public int hashCode() {
          IFn f_local = hashCodeVar.isBound()?(IFn)hashCodeVar.get():null;
          // Any Number result is narrowed by intValue, so a Long of 4294967297 gives 1.
          return f_local !=null?((Number) f_local.invoke(this)).intValue():super.hashCode();
        }
    public Object clone() {
          try {
            IFn f_local = cloneVar.isBound()?(IFn)cloneVar.get():null;
            // This class does not implement Cloneable. With -clone unbound, super.clone throws
            // CloneNotSupportedException, which sneakyThrow passes on.
            return f_local !=null?f_local.invoke(this):super.clone();
          } catch (Throwable t) {
            // rethrow unchanged, including checked exceptions
            throw Util.sneakyThrow(t);
          }
        }
    public static void main(String[] args) {
          IFn f_local = mainVar.isBound()?(IFn)mainVar.get():null;
          if (f_local !=null) {
            // applyTo spreads the args as separate arguments. An empty array gives a null seq, so
            // -main is called with no arguments.
            f_local.applyTo(RT.seq(args));
          } else {
            throw new UnsupportedOperationException("co.zalsafen.linen.data/-main not defined");
          }
        }
    static {
          // Runs when the class is initialized, before any method here can look up a var.
          RT.var("clojure.core", "load").invoke("/co/zalsafen/linen/data");
        }
}
