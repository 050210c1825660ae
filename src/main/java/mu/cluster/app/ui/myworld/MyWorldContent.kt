/*
 * Passes the activity's view model and world settings straight into MyWorldScreen for rendering.
 */
package mu.cluster.app.ui.myworld

import androidx.compose.runtime.Composable

@Composable
fun MyWorldContent(resource: MyWorldActivity) {
    val model = resource.viewModel
    val screenTracker = resource.worldSettings

    MyWorldScreen(model, screenTracker)
}
