package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.Composable
import d0.y1_2
import mu.cluster.app.ui.userprofile.Placement.LoadedState as ContentState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.Myself as OwnContent
import app.userprofile.AppBarClickHandler
import app.userprofile.UserProfileSingletons
import s0.l2_2

/**
 * Shows nothing when uiState is not a ContentState, since it returns before any button.
 */
@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun mu.cluster.app.ui.userprofile.AppBarContent(
    callbacks: AppBarClickHandler,
    uiState: Placement
) {
    // Actions are only shown for content states.
    val contentState = uiState as? ContentState ?: return

    // Share icon button.
    l2_2.a(
        ShareUrlAction(callbacks, uiState),
        content = UserProfileSingletons.shareIconLambda
    )

    // Setup actions block, report and unblock, based on uiState
    ReportDialogHost(contentState, callbacks.onClickUserBlock, callbacks.onClickUserUnBlock, callbacks.onClickUserReport)

    // The settings button appears only on the viewer's own profile, after the share and report
    // controls.
    if (contentState is OwnContent) {
        l2_2.a(
            callbacks.onClickSetting,
            content = UserProfileSingletons.settingsIconLambda
        )
    }
}
