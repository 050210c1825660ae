package mu.cluster.app.ui.messagethreadsetting

import androidx.compose.runtime.Composable

// Screen content shown by MessageThreadSettingActivity.
internal fun MessageThreadSettingContent(
    activity: MessageThreadSettingActivity
): @Composable () -> Unit = {
    MessageThreadScreen(
        viewModel = activity.viewModel,
        screenTracker = activity.screenTracker,
    )
}
