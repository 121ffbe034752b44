/*
 * Maps a function over a collection either concurrently or in sequence, with over choosing by
 * config flags. On the concurrent path each element gets its own future via future-call, started
 * in collection order with an optional pause between starts. The futures are then awaited in the
 * same order, so the result vector lines up with the input. Exceptions from the function reach the
 * caller unwrapped.
 */
package co.zalsafen.linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * (upmap fn coll & [delay]): fn on each element on a thread of its own, delay ms between starts;
 * the results in coll's order.
 */
public class core$upmap extends RestFn {
    private static final Var futureCallVar = RT.var("clojure.core", "future-call");
    private static final Var upmapVar = RT.var("co.zalsafen.linen.core", "upmap");
    private static final Var mapvVar = RT.var("clojure.core", "mapv");
    private static final Keyword flagsKeyword = Keyword.intern("flags");
    private static final Keyword delayKeyword = Keyword.intern("delay");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object fn, Object coll, Object rest) {
        Object delay = RT.first(rest);
        try {
            IPersistentVector futures = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
                // The pause comes before every start but the first, so n elements wait n−1 times.
                // For example, 3 nodes with delay 500 start at about 0, 500 and 1000 ms.
                if (delay != null && futures.count() > 0) {
                    Thread.sleep(((Number) delay).longValue());
                }
                Object item = s.first();
                // item is captured in each pass of the loop, so each future works on its own
                // element.
                futures = futures.cons(futureCallVar.invoke(new AFunction() {
                    public Object invoke() {
                        return ((IFn) fn).invoke(item);
                    }
                }));
            }
            IPersistentVector results = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(futures); s != null; s = s.next()) {
                // Futures are awaited in order, so the first failing future in that order is the
                // one whose cause is rethrown, and only after earlier futures have finished.
                results = results.cons(((Future<?>) s.first()).get());
            }
            return results;
        } catch (ExecutionException e) {
            // The cause is unwrapped from ExecutionException, so a failure inside fn reaches the
            // caller as the exception fn threw, as it does on the sequential path.
            throw Util.sneakyThrow(e.getCause());
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }

    // fn over coll through upmap when config's parallel flag is set, else one after another
    static Object over(Object config, IFn fn, Object coll) {
        if (core$bool_QMARK_.flag(config, "parallel")) {
            // The delay read from :flags must be a Number when set, since upmap casts it before
            // sleeping.
            return upmapVar.invoke(fn, coll, RT.get(RT.get(config, flagsKeyword), delayKeyword));
        }
        // On the sequential path, mapv runs fn on each element in turn in the calling thread and
        // returns a vector, the same shape the concurrent path returns.
        return mapvVar.invoke(fn, coll);
    }
}
