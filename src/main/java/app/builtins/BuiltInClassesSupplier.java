/*
 * Returns a fixed-size list of four i0_2 values, each from builtIns.k().B0, taken with o_2.l,
 * o_2.n, o_2.o and o_2.m in that order.
 */
package app.builtins;

import app.builtins.k_2;
import app.builtins.o_2;

import java.util.Arrays;

import lh.i0_2;

public final class BuiltInClassesSupplier implements vg.a_2 {
    public final k_2 builtIns;

    public BuiltInClassesSupplier(k_2 builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        return Arrays.asList(new i0_2[]{builtIns.k().B0(o_2.l), builtIns.k().B0(o_2.n), builtIns.k().B0(o_2.o), builtIns.k().B0(o_2.m)});
    }
}
