/*
 * Injects a message thread activity once, when its context becomes available, by casting the
 * generated component to MessageThreadInjector and the activity to MessageThreadActivity.
 */
package app.ui.messagethread;

import android.content.Context;

import mu.cluster.app.ui.messagethread.MessageThreadActivity;

public final class MessageThreadContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public MessageThreadContextListener(InjectableMessageThreadActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableMessageThreadActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((MessageThreadInjector) activity.generatedComponent()).injectActivity((MessageThreadActivity) activity);
        }
    }

    public final InjectableMessageThreadActivity activity;
}
