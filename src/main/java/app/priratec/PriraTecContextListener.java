package app.priratec;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.priratec.PriraTecActivity;

/**
 * Injects the journal post activity once its context is available.
 */
public final class PriraTecContextListener implements OnContextAvailableListener {
    public final PriraTecBaseActivity activity;

    public PriraTecContextListener(PriraTecBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes injection run once, even if the context becomes available again later.
        if (!activity.injected) {
            activity.injected = true;
            PriraTecActivityInjector injector = (PriraTecActivityInjector) activity.generatedComponent();
            // This cast only succeeds when the concrete subclass is PriraTecActivity.
            injector.injectPriraTecActivity((PriraTecActivity) activity);
        }
    }
}
