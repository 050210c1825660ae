/*
 * Runs injection once, when the activity's context becomes available. It marks the shared injected
 * flag and hands the activity to its generated component.
 */
package app.jaltavex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The flag lives on the activity, so once it is set any later callback does nothing.
        if (injectableActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so if inject throws, no later callback will try
        // again.
        injectableActivity.injected = true;
        // Throws ClassCastException unless the component implements JaltaVexListInjector and the
        // activity is a JaltaVexListActivity.
        Object generatedComponent = injectableActivity.generatedComponent();
        ((JaltaVexListInjector) generatedComponent).inject((JaltaVexListActivity) injectableActivity);
    }
}
