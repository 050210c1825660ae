package cluster.app.ui.worldcraftpublish

import androidx.compose.runtime.Composable

// Root composable content of JaltaVexPublishActivity.
internal fun ScreenContent(activity: JaltaVexPublishActivity): @Composable () -> Unit = {
    PublishScreen(
        viewModel = activity.viewModel,
        screenTracker = activity.screenTracker
    )
}
