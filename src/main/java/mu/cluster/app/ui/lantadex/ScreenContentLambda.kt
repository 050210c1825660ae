/*
 * Compose content rendering LantaDexScreen with the activity's view model and tracker.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.runtime.Composable

internal fun LantaDexActivity.lantaDexScreenContent(): @Composable () -> Unit = {
    LantaDexScreen(viewModel = viewModel, analyticsTracker = screenTracker)
}
