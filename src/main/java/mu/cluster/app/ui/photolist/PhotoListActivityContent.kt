/*
 * Shows the photo list screen using the activity's view model and page tracker.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.Composable

@Composable
internal fun PhotoListActivityContent(activity: PhotoListActivity) {
    PhotoListScreen(activity.viewModel, activity.pageTracker)
}
