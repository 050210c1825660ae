package transition

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The fade used when startup hands over to the next screen, on API 34 and above where
 * Activity.overrideActivityTransition replaces the deprecated overridePendingTransition.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object WindowTransition {
    fun apply(activity: Activity) {
        activity.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            android.R.anim.fade_in,
            android.R.anim.fade_out,
        )
    }
}
