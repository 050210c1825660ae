/*
 * Listener registered by ComponentManagedActivity's constructor that performs member injection
 * once, when the activity's context becomes available.
 */
package app.ticketing;

import android.content.Context;

import mu.cluster.app.ui.ticketing.TicketingActivity;

/**
 * Injects the activity once, as soon as its context becomes available.
 */
public final class HiltActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentManagedActivity activity;

    public HiltActivityContextListener(ComponentManagedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // The flag is set before injecting so that repeat callbacks do nothing. The casts
            // require the activity to be a TicketingActivity and its component to implement
            // TicketingActivityInjector; otherwise a ClassCastException is thrown.
            this.activity.injected = true;
            ((TicketingActivityInjector)this.activity.generatedComponent()).injectTicketingActivity(((TicketingActivity)(ComponentManagedActivity)activity));
        }
    }
}
