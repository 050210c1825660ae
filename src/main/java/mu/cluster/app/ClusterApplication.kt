/*
 * Sets up the application process: after the base class's onCreate it gives WebView a per-process
 * data directory suffix, registers itself for activity lifecycle callbacks and attaches three
 * injected observers to the process-wide lifecycle. Activity pauses and resumes are passed on to
 * the Adjust SDK, and the other activity callbacks do nothing.
 */
package mu.cluster.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import app.component.ClusterBaseApplication as PublishState
import com.adjust.sdk.Adjust
import adjust.AdjustWrapper
import javax.inject.Inject
import mu.cluster.app.ui.common.AdjustScreenTimeTracker
import mu.cluster.app.ui.common.RealTimeSyncLifecycleObserver
import mu.cluster.app.ui.common.SubProcessAdjustEventConsumer

class ClusterApplication : PublishState(), Application.ActivityLifecycleCallbacks {

    @Inject lateinit var adjustWrapper: AdjustWrapper
    @Inject lateinit var subProcessAdjustEventConsumer: SubProcessAdjustEventConsumer
    @Inject lateinit var adjustScreenTimeTracker: AdjustScreenTimeTracker
    @Inject lateinit var realTimeSyncLifecycleObserver: RealTimeSyncLifecycleObserver

    override fun onCreate() {
        // The lateinit fields read below must already be set when this returns, because reading an
        // unset one throws UninitializedPropertyAccessException.
        super.onCreate()

        // Give each process its own WebView data directory.
        WebView.setDataDirectorySuffix(Application.getProcessName())
        // Every activity's pause and resume reach the overrides below, so moving from one activity
        // to another sends Adjust an onPause followed by an onResume.
        registerActivityLifecycleCallbacks(this)
        // These observers follow the lifecycle of the whole process rather than that of any one
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(realTimeSyncLifecycleObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(subProcessAdjustEventConsumer)
        ProcessLifecycleOwner.get().lifecycle.addObserver(adjustScreenTimeTracker)
    }

    /* ActivityLifecycleCallbacks interface */
    override fun onActivityPaused(activity: Activity) {
        if (Adjust.isEnabled()) {
            Adjust.onPause()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (Adjust.isEnabled()) {
            Adjust.onResume()
        }
    }

    /* unused ActivityLifecycleCallbacks interface's callbacks */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
