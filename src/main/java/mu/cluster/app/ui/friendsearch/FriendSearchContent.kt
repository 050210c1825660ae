/*
 * Composable function object that shows the friend search screen, passing it the activity's view
 * model and screen tracker each time it runs.
 */
package mu.cluster.app.ui.friendsearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class FriendSearchContent(private val activity: FriendSearchActivity) : @Composable (Composer, Int) -> Unit {

    @Composable override fun invoke(composer: Composer, changed: Int) {
        // The screen is skipped only when the masked change bits equal 2 and the composer allows
        // skipping; any other case composes it again.
        if ((changed and 0b1011) != 2 || !composer.skipping) {
            FriendSearchScreen(
                activity.viewModel,
                activity.screenTracker,
            )
        } else composer.skipToGroupEnd()
    }

}
