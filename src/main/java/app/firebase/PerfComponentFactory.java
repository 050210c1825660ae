/*
 * The a(container) method returns what FirebasePerfRegistrar.a builds from the container. The
 * static helpers keep no state. Most run a fixed sequence of calls on a k_2 or i_2 object,
 * returning f()'s result where they fetch. One stores a map entry and returns a new set.
 */
package app.firebase;

import com.google.firebase.perf.FirebasePerfRegistrar;

import java.util.HashMap;
import java.util.HashSet;

import pc.d_2;
import pc.r_2;

import u0.i_2;
import u0.k_2;
import u0.t2_2;

public final class PerfComponentFactory implements d_2 {
    public static Object fetchTwoValues(k_2 composerImpl, int i, int i2) {
        composerImpl.e(i);
        composerImpl.e(i2);
        return composerImpl.f();
    }

    public static Object fetchWithFlag(k_2 composerImpl, boolean z, int i) {
        composerImpl.T(z);
        composerImpl.e(i);
        return composerImpl.f();
    }

    /**
     * The returned set is always empty and i is only its initial capacity, so a negative i throws
     * IllegalArgumentException after the map entry is already stored.
     */
    public static HashSet putAndCreateSet(HashMap hashMap, String str, k5.d_2.a_2 entry, int i) {
        hashMap.put(str, entry);
        return new HashSet(i);
    }

    public static void invokeWithIndex(int i, c1.a_2 composableLambda, t2_2 argument, k_2 composerImpl, int i2) {
        composableLambda.invoke(argument, composerImpl, Integer.valueOf(i));
        composerImpl.e(i2);
    }

    /**
     * Calls E, F, E, E on the target in exactly that order.
     */
    public static void finishSequence(i_2 target) {
        target.E();
        target.F();
        target.E();
        target.E();
    }

    @Override
    public Object a(r_2 container) {
        return FirebasePerfRegistrar.a(container);
    }
}
