/*
 * Turns verification events into navigation on the activity: Finish calls restartOrFinish, and
 * NavigateToEmailSetting starts EmailSettingActivity.
 */
package mu.cluster.app.ui.emailverification

import android.content.Intent
import app.window.restartOrFinish
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.emailsetting.EmailSettingActivity

class NavigationCollector(
    private val activity: EmailVerificationActivity
): FlowCollector<EmailVerificationViewModel.EmailVerificationEvent> {
    override suspend fun emit(value: EmailVerificationViewModel.EmailVerificationEvent) {
        when(value) {
            is EmailVerificationViewModel.EmailVerificationEvent.Finish -> {
                restartOrFinish(activity)
            }
            is EmailVerificationViewModel.EmailVerificationEvent.NavigateToEmailSetting -> {
                activity.startActivity(
                    Intent(activity, EmailSettingActivity::class.java)
                )
                // Runs only after startActivity, so the email setting screen is launched from this
                // activity before it restarts or finishes.
                restartOrFinish(activity)
            }
        }
    }
}
