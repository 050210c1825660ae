/*
 * Composable lambda that renders ZalnoBexScreen, passing the activity's viewModel and
 * screenTracker each time it is invoked.
 */
package mu.cluster.app.ui.zalnobex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ZalnoBexContent(private val activity: ZalnoBexActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            ZalnoBexScreen(
                activity.viewModel,
                activity.screenTracker,
            )
    }
}
