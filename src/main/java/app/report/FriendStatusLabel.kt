/*
 * Renders a small pill-shaped label for a friend relationship status, or nothing when the status
 * has no label. The status picks a string resource, then a row with a rounded border draws the
 * text. The border and the text use the same color: the blocked color for Blocked and the normal
 * label color for every other status.
 */
package app.report

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.FriendStatus

@Composable
fun friendStatusText(modifier: Modifier = Modifier, friendStatus: FriendStatus) {
    val text = when (friendStatus) {
        // Friend and FollowedByTarget share the same followed label, so the two are not told apart
        // on screen.
        FriendStatus.Friend, FriendStatus.FollowedByTarget -> stringResource(R.string.followerd_label)
        FriendStatus.Blocked -> stringResource(R.string.blocking_label)
        FriendStatus.BlockedByTarget -> stringResource(R.string.blocked_label)
        else -> null
    }

    // Statuses outside the three branches give null, and an empty resource string also skips the
    // row, so nothing is drawn.
    if (text != null && text.isNotEmpty())
        Row(
            modifier = modifier
                .border(
                    1.dp,
                    if (friendStatus == FriendStatus.Blocked) AppColors.BlockedLabel else AppColors.Label,
                    RoundedCornerShape(50),
                )
                .padding(8.dp, 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                color = if (friendStatus == FriendStatus.Blocked) AppColors.BlockedLabel else AppColors.Label,
                fontSize = 12.sp,
                lineHeight = 15.sp,
            )
        }
}
