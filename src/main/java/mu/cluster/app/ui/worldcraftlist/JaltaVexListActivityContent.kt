/*
 * Wraps the activity's screen as an invokable composable that renders JaltaVexListRoute with the
 * activity's view model and screen tracker.
 */
package mu.cluster.app.ui.worldcraftlist

import androidx.compose.runtime.Composable

class JaltaVexListActivityContent(private val activity: JaltaVexListActivity) {
    @Composable
    operator fun invoke() {
        JaltaVexListRoute(activity.viewModel, activity.screenTracker)
    }
}
