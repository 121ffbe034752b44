package co.zalsafen.linen;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core
{
	/**
	 * Each Var is looked up by name in co.zalsafen.linen.core; an unbound or nil one makes its method
	 * fall back to the superclass, or makes main fail.
	 */
	private static final Var mainVar = Var.internPrivate("co.zalsafen.linen.core", "-main");
	private static final Var equalsVar = Var.internPrivate("co.zalsafen.linen.core", "-equals");
	private static final Var toStringVar = Var.internPrivate("co.zalsafen.linen.core", "-toString");
	private static final Var hashCodeVar = Var.internPrivate("co.zalsafen.linen.core", "-hashCode");
	private static final Var cloneVar = Var.internPrivate("co.zalsafen.linen.core", "-clone");

	// Loads the Clojure namespace that defines the bound implementations
	static
	{
		RT.var("clojure.core", "load").invoke("/co/zalsafen/linen/core");
	}

	@Override
	public boolean equals(Object obj)
	{
		IFn f = equalsVar.isBound() ? (IFn) equalsVar.get() : null;

		return f != null
				? (Boolean) f.invoke(this, obj)
				: super.equals(obj);
	}

	@Override
	public String toString()
	{
		IFn f = toStringVar.isBound() ? (IFn) toStringVar.get() : null;

		return f != null
				? (String) f.invoke(this)
				: super.toString();
	}

	@Override
	public int hashCode()
	{
		IFn f = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;

		// The bound function may return any Number; intValue truncates wider values such as a
		// Long.
		return f != null
				? ((Number) f.invoke(this)).intValue()
				: super.hashCode();
	}

	@Override
	public Object clone()
	{
		try
		{
			IFn fn = cloneVar.isBound() ? (IFn) cloneVar.get() : null;

			return fn != null ? fn.invoke(this) : super.clone();
		} catch (Throwable t)
		{
			// Any failure, including CloneNotSupportedException from super.clone, is rethrown
			// unwrapped.
			throw core.<RuntimeException>sneakyThrow(t);
		}
	}

	public static void main(String[] args)
	{
		IFn f = mainVar.isBound() ? (IFn) mainVar.get() : null;
		if (f != null)
			f.applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("co.zalsafen.linen.core/-main not defined");
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
	{
		// The cast is unchecked and erased, so no check happens at run time; the throwable leaves
		// as it is, even when checked, and the caller's throw never runs.
		throw (T) e;
	}
}
