/*
 * Adapts either a Runnable or a Kotlin Function0 to the platform OnBackInvokedCallback, with kind
 * selecting how target is invoked.
 */
package app.ui.toolbar;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;

    public final Object target;

    /**
     * target must match kind (a Runnable for 0, a Function0 for anything else), or onBackInvoked
     * throws ClassCastException.
     */
    public BackInvokedCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Kind 0 wraps a Runnable, any other kind a Function0.
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                break;
            default:
                ((Function0) this.target).invoke();
        }
    }
}
