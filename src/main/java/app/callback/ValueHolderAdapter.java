/*
 * Returns a fixed value for any offset, and treats that same value as a state holder whose current
 * function receives activity results.
 */
package app.callback;

import functions.Function1;

import photo.PhotoContentResolver;
import photo.ZoomOffsetVector;

import runtime.StateHolder;

public final class ValueHolderAdapter implements androidx.activity.result.ActivityResultCallback, PhotoContentResolver {
    public final Object value;

    public ValueHolderAdapter(Object value) {
        this.value = value;
    }

    @Override
    public Object resolve(ZoomOffsetVector it) {
        return this.value;
    }

    /**
     * Throws ClassCastException unless value is a StateHolder whose current value is a Function1.
     */
    @Override
    public void onActivityResult(Object value) {
        ((Function1) ((StateHolder) this.value).getValue()).invoke(value);
    }
}
