/*
 * Gives Java callers a class whose equals, toString, hashCode, clone and main delegate to
 * functions held in private vars of co.zalsafen.linen.node, loading that namespace once when the
 * class initialises. Each method reads its var at call time, so rebinding a var changes behaviour
 * without reloading the class.
 */
package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Java class whose methods forward to dash-prefixed vars in co.zalsafen.linen.node. When a var is
 * unbound or holds nil, the plain Object behavior is used instead.
 */
public class node_2 {
    /**
     * internPrivate creates the var if the namespace has not defined it yet, so these fields are
     * never null, even before the load below runs.
     */
    private final static Var mainVar = Var.internPrivate("co.zalsafen.linen.node",
                                                         "-main");
    private final static Var equalsVar = Var.internPrivate("co.zalsafen.linen.node",
                                                           "-equals");
    private final static Var toStringVar = Var.internPrivate("co.zalsafen.linen.node",
                                                            "-toString");
    private final static Var hashCodeVar = Var.internPrivate("co.zalsafen.linen.node",
                                                             "-hashCode");
    private final static Var cloneVar = Var.internPrivate("co.zalsafen.linen.node",
                                                          "-clone");

    static {
        // Loads the namespace source from the classpath during class initialisation, before any
        // instance exists to call the methods below.
        RT.var("clojure.core", "load").invoke("/co/zalsafen/linen/node");
    }

    
  public boolean equals(Object other){
      Object fn =  (equalsVar.isBound() ? equalsVar.get() : null);
      // The result is cast to Boolean and unboxed, so a -equals that returns nil or a non-Boolean
      // throws a NullPointerException or a ClassCastException here.
      return (Boolean) (fn != null ? ((IFn)fn).invoke(this, other) : super.equals(other));
  }
    
  public String toString(){
      Object fn =  (toStringVar.isBound() ? toStringVar.get() : null);
      return (String) (fn != null ? ((IFn)fn).invoke(this) : super.toString());
  }
    
  public int hashCode(){
      Object fn =  (hashCodeVar.isBound() ? hashCodeVar.get() : null);
      // Any Number the function returns is narrowed by intValue; for example, a Long 4294967297
      // becomes 1.
      return ((Number)(fn != null ? ((IFn)fn).invoke(this) : super.hashCode())).intValue();
  }
    
  /**
   * Any throwable, including a CloneNotSupportedException from Object.clone when the class is not
   * Cloneable, is rethrown unwrapped through sneakyThrow.
   */
  public Object clone(){
      try{
          Object fn =  (cloneVar.isBound() ? cloneVar.get() : null);
          return (fn != null ? ((IFn)fn).invoke(this) : super.clone());
      }
      catch(Throwable e){throw sneakyThrow(e);} 
  }
    public static void main(String[] args){
        Object fn = (mainVar.isBound() ? mainVar.get() : null);
        // applyTo spreads the seq of args, so -main receives each string as its own parameter;
        // with zero args RT.seq yields nil and -main is called with none.
        if (fn != null)
            ((IFn)fn).applyTo(RT.seq(args));
        else 
        throw new UnsupportedOperationException("co.zalsafen.linen.node/-main not defined");
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // declared return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
