/*
 * Wraps the activity's view model and tracker in a composable lambda that renders WorldEditRoute.
 */
package mu.cluster.app.ui.worldedit

import androidx.compose.runtime.Composable

class WorldEditContentLambda(private val activity: WorldEditActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WorldEditRoute(activity.viewModel, activity.tracker)
    }
}
