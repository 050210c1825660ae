/*
 * Raises the input to the stored exponent after clamping negatives to zero, so -0.3 yields 0 for
 * any positive exponent.
 */
package app.callbacks2;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class PowerCurve implements DoubleFunction {
    public final double exponent;

    public PowerCurve(double d) {
        this.exponent = d;
    }

    @Override
    public final double invoke(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, this.exponent);
    }
}
