package mu.cluster.app.ui.emailverification

import androidx.compose.runtime.Composable

/**
 * Activity content: passes the activity's view model and screen tracker to the
 * [EmailVerificationScreen] composable.
 */
class EmailVerificationScreenContent(private val activity: EmailVerificationActivity) {
    @Composable
    operator fun invoke() {
        // The view model and tracker are read on each composition.
        EmailVerificationScreen(activity.viewModel, activity.screenTracker)
    }
}
