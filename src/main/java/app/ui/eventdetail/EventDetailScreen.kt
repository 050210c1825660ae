/*
 * Renders the event owner section inside a column with 16dp horizontal padding and picks its
 * layout from the FOLLOW_PHASE1 feature flag. When the flag is on, it shows an owner row with
 * follow and unfollow handlers, a 6dp gap and a follower badge. When the flag is off, it shows
 * only an owner summary row. Owner taps in both branches go through wrappers that ignore the tap
 * when the owner is deleted. Follow, unfollow and badge taps are handed on unwrapped.
 */
package app.ui.eventdetail

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.FollowerBadge
import app.context.FeatureFlag
import mu.cluster.app.ui.eventdetail.EventDetail

class EventDetailScreen(
    private val context: Context,
    private val state: EventDetail,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val onToggleAction: () -> Unit,
) {
    @Composable
    operator fun invoke(
        p0: BoxScope,
        p1: Composer = currentComposer,
        p2: Int = 0
    ) {
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(horizontal = 16.dp)
            Column(modifier = modifier) {
                // The flag is read against the context on every recomposition, so the branch
                // follows the flag's value at that time.
                val showFriendAction = FeatureFlag.FOLLOW_PHASE1.isEnabled(context)
                if (showFriendAction) {
                    // onPrimaryAction serves follow, onSecondaryAction serves unfollow and
                    // onTertiaryAction serves the badge tap. None of them passes through the
                    // deleted-owner check; only onToggleAction, for owner taps, does.
                    OwnerInfoRow(
                        modifier = Modifier,
                        owner = state.owner,
                        friendStatus = state.friendStatusWithOwner,
                        onClickOwner = ConditionalInvokeAction(state, onToggleAction),
                        onClickFollowOwner = onPrimaryAction,
                        onClickUnfollowOwner = onSecondaryAction,
                    )
                    Spacer(modifier = Modifier.size(6.dp))
                    FollowerBadge(
                        modifier = Modifier,
                        followers = state.followerCountByOwner,
                        onClick = onTertiaryAction,
                    )
                } else {
                    OwnerSummaryRow(
                        modifier = Modifier,
                        owner = state.owner,
                        onClickOwner = InvertedConditionalAction(state, onToggleAction),
                    )
                }
            }
        }
    }
}
