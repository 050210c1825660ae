package app.verification

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import mu.cluster.app.ui.emailverification.EmailVerificationActivity

/**
 * Opens the email verification screen (from the email setting screen, once a new address is saved).
 */
class EmailVerificationNavigator @Inject constructor() {

    fun navigate(activity: Activity) {
        // It is started from an activity, so no new-task flag is needed; the caller is not
        // finished.
        activity.startActivity(Intent(activity, EmailVerificationActivity::class.java))
    }
}
