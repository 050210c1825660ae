package mu.cluster.app.ui.journalmediapreview

import androidx.compose.runtime.Composable

/**
 * Content of [JournalMediaPreviewActivity]: the preview screen bound to the activity's view model and tracker.
 */
internal class ActivityContentLambda(private val activity: JournalMediaPreviewActivity) {
    @Composable
    operator fun invoke() {
        // Reads model and screenTracker from the activity on every invocation.
        JournalMediaPreviewScreen(activity.viewModel, activity.screenViewTracker)
    }

}
