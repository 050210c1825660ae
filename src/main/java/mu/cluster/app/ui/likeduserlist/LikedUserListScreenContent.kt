/*
 * Callable composable that shows the liked-user list screen using the activity's view model and
 * screen tracker.
 */
package mu.cluster.app.ui.likeduserlist

import androidx.compose.runtime.Composable

internal class LikedUserListScreenContent(
    private val activity: LikedUserListActivity
){
    @Composable
    operator fun invoke() {
        LikedUserListScreen(activity.viewModel, activity.screenTracker)
    }
}
