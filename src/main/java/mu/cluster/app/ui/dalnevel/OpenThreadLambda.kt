package mu.cluster.app.ui.dalnevel

import app.window.restartOrFinish

// Opens the chosen message thread from the search screen.
class OpenThreadLambda(
    val activity: DalneVelActivity,
) : kotlin.jvm.internal.Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(threadId: String) {
        activity.appNavigator.launch(
            context = activity,
            threadId = threadId,
        )
        // The thread is launched first, then this activity is restarted or finished, so the thread
        // opens from a live origin.
        restartOrFinish(activity)
    }
}
