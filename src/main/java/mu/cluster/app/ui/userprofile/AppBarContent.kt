/*
 * Draws the profile app bar's actions, but only when the state is a LoadedState; any other
 * Placement renders nothing. The share button gets a ShareUrlAction, whose cast to LoadedState
 * holds because of the early return. The overflow menu gets the block, unblock and report
 * callbacks. A settings button follows only for the viewer's own profile.
 */
package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2
import mu.cluster.app.ui.userprofile.Placement.LoadedState as ContentState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.Myself as OwnContent
import app.userprofile.AppBarClickHandler
import app.userprofile.UserProfileSingletons
import androidx.compose.material3.IconButton
import mu.cluster.app.ui.userprofile.ProfileOverflowMenu as ReportDialogHost

@Suppress("NOTHING_TO_INLINE")
@Composable
internal fun AppBarContent(
    callbacks: AppBarClickHandler,
    uiState: Placement
) {
    // Actions are only shown for content states.
    val contentState = uiState as? ContentState ?: return

    // Share icon button.
    IconButton(
        ShareUrlAction(callbacks, uiState),
        content = UserProfileSingletons.shareIconLambda
    )

    // Setup actions block, report and unblock, based on uiState
    ReportDialogHost(contentState, callbacks.onClickUserBlock, callbacks.onClickUserUnBlock, callbacks.onClickUserReport)

    if (contentState is OwnContent) {
        IconButton(
            callbacks.onClickSetting,
            content = UserProfileSingletons.settingsIconLambda
        )
    }
}
