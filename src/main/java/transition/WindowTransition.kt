package transition

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import window.ActivityTransitionApi34

/**
 * The fade used when startup hands over to the next screen, on API 34 and above: the same open
 * transition as MainActivityLauncher's (window.ActivityTransitionApi34).
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object WindowTransition {
    /**
     * Callers check SDK_INT >= 34 first; the call forwards to ActivityTransitionApi34 unchanged.
     */
    fun apply(activity: Activity) = ActivityTransitionApi34.overrideActivityTransition(activity)
}
