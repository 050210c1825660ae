/*
 * Lays out the creator section of a LantaDexState in a padded column and picks one of two layouts
 * by a feature flag. With FOLLOW_PHASE1 on, it shows a creator row with three action callbacks,
 * then a follower badge that uses the footer callback. With it off, it shows only the basic
 * creator info, tied to the primary callback.
 */
package app.ui.lantadex

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.FeatureFlag
import app.report.FollowerBadge
import mu.cluster.app.ui.lantadex.LantaDexState

@Composable
internal fun BoxScope.LantaDexFollowContent(
    context: Context,
    state: LantaDexState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    onFooterClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag is read with the given context on each recomposition; when it is off,
        // onSecondaryClick, onTertiaryClick and onFooterClick are connected to nothing.
        if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
            CreatorItem(
                name = state.creatorName,
                status = state.followStatus,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                onTertiaryClick = onTertiaryClick,
            )

            // Gives a 6dp vertical gap between the creator row and the badge.
            Spacer(
                modifier = Modifier.size(
                    6.dp
                )
            )

            FollowerBadge(
                count = state.followerCount,
                modifier = Modifier,
                onClick = onFooterClick,
            )
        } else {
            // The fallback reuses onPrimaryClick as its only tap handler.
            CreatorInfo(
                name = state.creatorName,
                onClick = onPrimaryClick,
            )
        }
    }
}
