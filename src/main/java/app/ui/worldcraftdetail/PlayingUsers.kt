/*
 * Shows a bold label above the avatars of the users currently playing, laid out in a FlowRow that
 * wraps onto new lines with 2.dp gaps both horizontally and vertically. Each user becomes a 24×24
 * UrlImage described by the user's display name, and MoreEntry is added as the last item in the
 * same flow.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.UrlImage
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlayingUsers(
    playingUsers: JaltaVexDetail.PlayingUsers.Existing,
) {
    Column {
        Text(
            text = stringResource(id = R.string.craft_playing_label),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = AppColors.textPrimary,
        )
        Spacer(modifier = Modifier.size(8.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Avatars appear in list order. If the list is empty, only the MoreEntry item appears
            // in the flow.
            playingUsers.users.forEach { user ->
                UrlImage(
                    url = user.photoUrl,
                    contentDescription = user.displayName,
                    width = 24,
                    height = 24,
                )
            }
            MoreEntry(playingUsers.moreEntry)
        }
    }
}
