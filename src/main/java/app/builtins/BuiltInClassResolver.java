/*
 * Resolves a name argument to a class descriptor. It looks the name up with the FROM_BUILTINS
 * location in the scope reached through builtIns.k().B0(o_2.l).u(). It returns the result only
 * when it is an lh.e_2, and fails loudly otherwise.
 */
package app.builtins;

import app.builtins.k_2;
import app.builtins.o_2;

public final class BuiltInClassResolver implements vg.l_2 {
    public final k_2 builtIns;

    public BuiltInClassResolver(k_2 builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke(Object arg) {
        ki.f_2 fqName = (ki.f_2) arg;

        ui.l_2 scope = builtIns.k().B0(o_2.l).u();
        if (scope == null) {
            // k_2.a(11) runs first; if it returns normally, throw null itself raises a
            // NullPointerException, so a null scope never reaches the lookup.
            k_2.a(11);
            throw null;
        } else {
            lh.h_2 descriptor = scope.e(fqName, th.c_2.FROM_BUILTINS);
            if (descriptor == null) {
                // A missing name is reported through o_2.l.c(fqName) rather than the raw name.
                throw new AssertionError("Built-in class " + o_2.l.c(fqName) + " is not found");
            } else if (!(descriptor instanceof lh.e_2)) {
                throw new AssertionError("Must be a class descriptor " + fqName + ", but was " + descriptor);
            } else {
                return (lh.e_2) descriptor;
            }
        }
    }

}
