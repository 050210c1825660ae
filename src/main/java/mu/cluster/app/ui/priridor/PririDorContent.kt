/*
 * Renders PririDorScreen with the hosting activity's view model and screen-view tracker when
 * invoked as a composable.
 */
package mu.cluster.app.ui.priridor

import androidx.compose.runtime.Composable

class PririDorContent(
    private val activity: PririDorActivity
) {
    @Composable
    operator fun invoke() {
        PririDorScreen(
                activity.viewModel,
                activity.screenViewTracker,
        )
    }
}
