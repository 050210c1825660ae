package app.ui.eventdetail

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.FollowerBadge
import app.context.FeatureFlag
import mu.cluster.app.ui.eventdetail.EventDetail
import util.ListUtils

class EventDetailScreen(
    private val context: Context,
    private val state: EventDetail,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val onToggleAction: () -> Unit,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        p0: BoxScope,
        p1: Composer,
        p2: Int
    ) {
        // When no inputs changed and the composer is skipping, the owner section is left as it
        // was.
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(horizontal = 16.dp)
            Column(modifier = modifier) {
                // The feature flag is read from the context on every composition. It decides which
                // of the two owner rows is shown.
                val showFriendAction = FeatureFlag.FOLLOW_PHASE1.isEnabled(context)
                if (showFriendAction) {
                    // The toggle is guarded so it does nothing while the owner's actions are
                    // disabled. The other two callbacks are passed on without that guard.
                    OwnerInfoRow(
                        modifier = null,
                        owner = state.owner,
                        status = state.friendStatusWithOwner,
                        onPrimaryAction = ConditionalInvokeAction(state, onToggleAction),
                        onSecondaryAction = onPrimaryAction,
                        onTertiaryAction = onSecondaryAction,
                        composer = p1,
                        changed = 0,
                        defaultChanged = 1,
                    )
                    // A 6dp gap separates the owner row from the follower badge.
                    ListUtils.spacer(modifier = Modifier.size(6.dp), composer = p1)
                    // The badge shows the owner's follower count. Its toggle goes straight to the
                    // tertiary callback.
                    FollowerBadge(
                        modifier = Modifier,
                        count = state.followerCountByOwner,
                        onToggle = onTertiaryAction,
                        composer = p1,
                        changed = 6,
                    )
                } else {
                    // With the flag off, only a summary row is shown. Its single action is the
                    // guarded toggle, and the other callbacks go unused.
                    OwnerSummaryRow(
                        modifier = null,
                        owner = state.owner,
                        onPrimaryAction = InvertedConditionalAction(state, onToggleAction),
                        composer = p1,
                        changed = 0,
                        defaultChanged = 1,
                    )
                }
            }
        }
    }
}
