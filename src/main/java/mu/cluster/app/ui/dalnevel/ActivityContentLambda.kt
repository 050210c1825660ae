/*
 * Draws DalneVelScreen with the activity's view model and screen tracker as a composable body,
 * skipping only when Compose reports nothing to redraw.
 */
package mu.cluster.app.ui.dalnevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Content of DalneVelActivity: the search screen with the activity's view model and screen tracker.
class ActivityContentLambda(
    val activity: DalneVelActivity,
) : kotlin.jvm.internal.Lambda<Unit>(2),
    @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips to the group end only when the masked change flags equal 2 and the composer is
        // skipping.
        if ((changed and 0b1011) !=
            2 ||
            !composer.skipping
        ) {
            DalneVelScreen(
                viewModel = activity.viewModel,
                screenTracker = activity.screenTracker,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
