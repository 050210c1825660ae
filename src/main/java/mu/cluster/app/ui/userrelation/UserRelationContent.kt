/*
 * Supplies the activity's screen composable, passing it the activity's view model and screen
 * tracker; an instance is called like a function inside composition.
 */
package mu.cluster.app.ui.userrelation

import androidx.compose.runtime.Composable
import app.analytics2.ScreenViewTracker

/**
 * Defined composable content for [UserRelationActivity].
 */
internal class UserRelationContent(private val activity: UserRelationActivity) {

    /**
     * Read from the activity on every access and never stored here.
     */
    private val viewModel: UserRelationViewModel
        get() = activity.userRelationViewModel

    private val screenTracker: ScreenViewTracker
        get() = activity.screenTracker

    @Composable
    operator fun invoke() {

        UserRelationScreen(viewModel = viewModel, screenTracker = screenTracker)
    }
}
