package zalnobex

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.zalnobex.ZalnoBexActivity

/**
 * Opens the likes and watch list screen (ZalnoBexActivity); it takes no extras. Injected as the
 * "zalnoBexNavigator" (DeeplinkHandler, the main screen's drawer).
 */
object ZalnoBexLauncher {
    fun start(context: Context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        context.startActivity(Intent(context, ZalnoBexActivity::class.java))
    }
}
