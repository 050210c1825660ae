/*
 * Stores the given module in builtIns.a_5 at most once. A later call finds the field set and
 * throws an AssertionError naming both the current and the new module, so an existing value is
 * never overwritten.
 */
package app.builtins;

import app.builtins.k_2;

import kh.h_2;

import oh.h0_2;

public final class BuiltInsModuleSetter implements vg.a_2 {
    public final k_2 builtIns;
    public final h0_2 builtInsModule;

    public BuiltInsModuleSetter(h_2 builtIns, h0_2 builtInsModule) {
        this.builtIns = builtIns;
        this.builtInsModule = builtInsModule;
    }

    @Override
    public final Object invoke() {
        h0_2 module = this.builtInsModule;
        // A null module leaves a_5 null, so a later call can still set it.
        if (builtIns.a_5 == null) {
            builtIns.a_5 = module;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + builtIns.a_5 + " (attempting to reset to " + module + ")");
    }
}
