/*
 * Holds a modifier, an owner, that owner's friend status and three callbacks, and when invoked
 * from a composable scope passes them all unchanged to OwnerInfoRow.
 */
package app.ui.eventdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.ui.eventdetail.EventDetail

// Re-runs OwnerInfoRow with the captured arguments when its scope recomposes.
class FriendStatusContentLambda(
    val modifier: Modifier,
    val eventUiState: EventDetail.Owner,
    val friendStatus: FriendStatus,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
) : Lambda<Unit>(2) {
    @Composable
    fun invoke() {
        // The ordinal callback names map in order: onFirstAction to onClickOwner, onSecondAction
        // to onClickFollowOwner, onThirdAction to onClickUnfollowOwner; swapping the constructor
        // arguments swaps which click runs which action.
        OwnerInfoRow(
            modifier = modifier,
            owner = eventUiState,
            friendStatus = friendStatus,
            onClickOwner = onFirstAction,
            onClickFollowOwner = onSecondAction,
            onClickUnfollowOwner = onThirdAction,
        )
    }
}
