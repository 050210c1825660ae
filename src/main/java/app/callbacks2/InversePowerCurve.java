/*
 * Raises the input to 1/exponent after clamping negatives to zero. For example, exponent 2.2 maps
 * 0.25 to about 0.533.
 */
package app.callbacks2;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class InversePowerCurve implements DoubleFunction {
    public final double exponent;

    public InversePowerCurve(double d) {
        this.exponent = d;
    }

    @Override
    public final double invoke(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, 1.0d / this.exponent);
    }
}
