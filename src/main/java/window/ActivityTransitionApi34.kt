package window

import android.app.Activity
import androidx.annotation.RequiresApi

/**
 * Transition calls that exist only from API 34 (UPSIDE_DOWN_CAKE); kept apart so callers reach them
 * behind an SDK_INT check.
 */
@RequiresApi(34)
object ActivityTransitionApi34 {
    /** Opens the next activity with a fade, the same pair older levels pass to overridePendingTransition. */
    fun overrideActivityTransition(activity: Activity) {
        // Only the open transition is overridden; closing keeps the system default. fade_in
        // enters, fade_out exits.
        activity.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            android.R.anim.fade_in,
            android.R.anim.fade_out,
        )
    }
}
