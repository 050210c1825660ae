/*
 * Builds three lookup tables for every l_2 constant and wraps them in a k_2.a_2. For each constant
 * it reads two class names from its fields a and b. It resolves each name through
 * builtIns.j(name).x(), then records constant to array type, element type to array type, and array
 * type to element type.
 */
package app.builtins;

import bj.o0_2;

import app.builtins.k_2;
import app.builtins.l_2;

import java.util.EnumMap;
import java.util.HashMap;

public final class PrimitiveTypeMappings implements vg.a_2 {
    public final k_2 builtIns;

    public PrimitiveTypeMappings(k_2 builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        EnumMap<l_2, o0_2> primitiveTypeToArrayType = new EnumMap<>(l_2.class);
        HashMap<o0_2, o0_2> primitiveToArrayType = new HashMap<>();
        HashMap<o0_2, o0_2> arrayToPrimitiveType = new HashMap<>();

        for(l_2 primitiveType : l_2.values()) {
            String className = primitiveType.a.h();
            // A null name calls k_2.a(47), and a null resolved type calls k_2.a(48). Either way,
            // throw null ends the loop with a NullPointerException if k_2.a returns.
            if (className == null) {
                k_2.a(47);
                throw null;
            }

            o0_2 kotlinPrimitiveType = builtIns.j(className).x();
            if (kotlinPrimitiveType == null) {
                k_2.a(48);
                throw null;
            }

            className = primitiveType.b.h();
            if (className == null) {
                k_2.a(47);
                throw null;
            }

            o0_2 primitiveArrayType = builtIns.j(className).x();
            if (primitiveArrayType == null) {
                k_2.a(48);
                throw null;
            }

            // If two constants resolve to the same type, the later constant in values() order
            // overwrites that type's HashMap entries, while the EnumMap keeps one entry per
            // constant.
            primitiveTypeToArrayType.put(primitiveType, primitiveArrayType);
            primitiveToArrayType.put(kotlinPrimitiveType, primitiveArrayType);
            arrayToPrimitiveType.put(primitiveArrayType, kotlinPrimitiveType);
        }

        return new k_2.a_2(primitiveTypeToArrayType, primitiveToArrayType, arrayToPrimitiveType);
    }
}
