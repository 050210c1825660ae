/*
 * Wraps the activity in a callable composable object that renders PurchaseScreen with the
 * activity's own view model and screen tracker.
 */
package mu.cluster.app.ui.cc

import androidx.compose.runtime.Composable

internal class CCPurchaseContentLambda(
    private val activity: CCPurchaseActivity,
) {
    @Composable
    operator fun invoke() {
        PurchaseScreen(
            activity = activity,
            viewModel = activity.viewModel,
            screenTracker = activity.screenTracker,
        )
    }
}
