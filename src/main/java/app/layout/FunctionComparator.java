/*
 * Turns a two-argument function into a Comparator by taking the int value of its Number result; a
 * non-Number result throws ClassCastException.
 */
package app.layout;

import java.util.Comparator;

import vg.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Comparison comparison) {
        this.function = comparison;
    }

    @Override
    public final int compare(Object left, Object right) {
        return ((Number) this.function.invoke(left, right)).intValue();
    }
}
