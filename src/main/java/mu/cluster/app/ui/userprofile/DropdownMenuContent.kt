/*
 * Picks the overflow menu items for a loaded profile and wraps each action together with the
 * menu's expandedState. Each item's callback object is built inside remember, keyed on its action
 * lambda, so the same object is reused across recompositions until a different lambda arrives.
 * Seven non-blocked states share one branch and Blocked has its own. The viewer's own profile and
 * every remaining state show no items.
 */
package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.ColumnScope as q_2
import mu.cluster.app.ui.userprofile.BlockMenuItem as ProfileCloseButton
import mu.cluster.app.ui.userprofile.ReportMenuItem as ProfileEditButton
import mu.cluster.app.ui.userprofile.UnblockMenuItem as ProfileMenuButton
import mu.cluster.app.ui.userprofile.Placement.LoadedState as ContentState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.BlockedState as BlockedState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.Myself as OwnContent
import app.userprofile.ConfirmDismissAction
import app.userprofile.DismissCallbackAction
import app.userprofile.DismissDialogAction
import app.userprofile.DismissDialogCallback
import androidx.compose.runtime.MutableState as k1_2

/**
 * Content of the ClusterDropdownMenu; the menu items depend on the profile state.
 */
@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun DropdownMenuContent(
    selectedItem: Placement.LoadedState,
    noinline onFirstAction: () -> Unit,
    noinline onSecondAction: () -> Unit,
    noinline onThirdAction: () -> Unit,
    expandedState: k1_2<Boolean>
) {
    // BlockedByUser sits with the relation states, so a profile that has blocked the viewer still
    // gets the block and report items. For example, a certified Friend skips the block item and
    // shows only ReportMenuItem.
    when (selectedItem) {
        is ContentState.RelationState.NotRelated,
        is ContentState.RelationState.Following,
        is ContentState.BlockedState.BlockedByUser,
        is ContentState.RelationState.FollowedByTarget,
        is ContentState.RelationState.ReceivedRequest,
        is ContentState.RelationState.SentRequest,
        is ContentState.RelationState.Friend -> {
            // Only show the close button if the user is not a certified user.
            if (!selectedItem.user.isCertified) {
                // Wraps onFirstAction with expandedState for BlockMenuItem, which is imported here
                // as ProfileCloseButton.
                val dismissDialogAction = remember(onFirstAction) {
                    DismissDialogAction(expandedState, onFirstAction)
                }
                ProfileCloseButton(dismissDialogAction)
            }

            // onSecondAction always feeds ReportMenuItem; here it is wrapped in
            // DismissCallbackAction, while the Blocked branch uses ConfirmDismissAction.
            val confirmEditCallback = remember(onSecondAction) {
                val dismissCallback = DismissCallbackAction(expandedState, onSecondAction)
                dismissCallback
            }
            ProfileEditButton(confirmEditCallback)
        }

        /*** Blocked by viewer state controls ***/

        is BlockedState.Blocked -> {
            // For a profile the viewer blocked, onThirdAction drives UnblockMenuItem (alias
            // ProfileMenuButton) in place of the block item.
            val dialogCallback = remember(onThirdAction) {
                val blockDialogDismissCallback = DismissDialogCallback(expandedState, onThirdAction)
                blockDialogDismissCallback
            }
            ProfileMenuButton(dialogCallback)

            val dismissCallback = remember(onSecondAction) {
                val confirmCallback = ConfirmDismissAction(expandedState, onSecondAction)
                confirmCallback
            }
            ProfileEditButton(dismissCallback)
        }

        /*** Viewer's own profile content controls ***/

        is OwnContent -> {
            // No menu items for this state.
        }

        /*** Other ***/

        else -> {
            // Do nothing
        }
    }
}
