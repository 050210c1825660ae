/*
 * Renders the Detail screen with the activity's view model and screen tracker.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.runtime.Composable

/**
 * Creates composable for Screen Content.
 */
@Composable
fun JaltaVexDetailActivity.ScreenContentLambda() {
    JaltaVexDetailScreen(viewModel = viewModel, screenTracker = screenTracker)
}
