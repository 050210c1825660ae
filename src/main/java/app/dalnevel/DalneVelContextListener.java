/*
 * Injects members into the activity the first time its context becomes available. It marks the
 * activity as injected, casts its generated component to the injector interface, and passes the
 * activity to injectDalneVelActivity.
 */
package app.dalnevel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.dalnevel.DalneVelActivity;

public final class DalneVelContextListener implements OnContextAvailableListener {
    public final DalneVelBaseActivity activity;

    public DalneVelContextListener(DalneVelBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injection, so if injection throws, later callbacks do not retry
        // it.
        if (!activity.injected) {
            activity.injected = true;
            DalneVelActivityInjector injector =
                    (DalneVelActivityInjector) activity.generatedComponent();
            // The cast requires the runtime class to be DalneVelActivity; any other
            // subclass fails with a ClassCastException.
            injector.injectDalneVelActivity((DalneVelActivity) activity);
        }
    }
}
