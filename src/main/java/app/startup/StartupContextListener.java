/*
 * Injects a StartupBaseActivity once its context becomes available, after first marking it as
 * injected so that later callbacks skip it.
 */
package app.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.startup.StartupActivity;

public final class StartupContextListener implements OnContextAvailableListener {
    public final StartupBaseActivity activity;

    public StartupContextListener(StartupBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            StartupActivityInjector injector = (StartupActivityInjector) activity.generatedComponent();
            // The cast only succeeds when the runtime class is StartupActivity; any other subclass
            // throws a ClassCastException, with the flag already set.
            injector.injectStartupActivity((StartupActivity) activity);
        }
    }
}
