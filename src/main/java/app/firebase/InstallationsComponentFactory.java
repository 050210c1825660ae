/*
 * The a(container) method returns the object FirebaseInstallationsRegistrar.a builds from the
 * container. The static helpers share no state: they classify int codes 1 to 4, read a list from
 * its end, join strings, and run fixed call sequences on a k_2 object.
 */
package app.firebase;

import b2.e_2$a_2$a;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;

import pc.d_2;
import pc.r_2;

import u0.k_2;

import vg.p_2;

public final class InstallationsComponentFactory implements d_2 {
    /**
     * Codes 2 and 4 give true and codes 1 and 3 give false. Any other value reaches throw null and
     * fails with a NullPointerException.
     */
    public static boolean isTerminalState(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return true;
                    }
                    throw null;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Codes 3 and 4 give true and codes 1 and 2 give false. Other values throw a
     * NullPointerException through throw null.
     */
    public static boolean isOpenState(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return true;
                }
                throw null;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * i counts back from the end: i = 1 returns the last element and i = size returns the first.
     * An i of 0 or above size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Keys go through StringBuilder.append(Object), so each adds its toString(), and a null key
     * adds "null".
     */
    public static String concatPair(String str, k5.d_2 key, String str2, k5.d_2 key2) {
        return new StringBuilder(str).append(key).append(str2).append(key2).toString();
    }

    public static void setIndexAndSend(int i, k_2 composerImpl, int i2, e_2$a_2$a composeApplier) {
        composerImpl.A(i);
        composerImpl.u(i2, composeApplier);
    }

    /**
     * i is boxed to Integer for the function call, then z and z2 are passed to T in that order.
     */
    public static void invokeAndSetFlags(int i, p_2 function2, k_2 composerImpl, boolean z, boolean z2) {
        function2.invoke(composerImpl, Integer.valueOf(i));
        composerImpl.T(z);
        composerImpl.T(z2);
    }

    @Override
    public Object a(r_2 container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
