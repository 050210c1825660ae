/*
 * Draws a controlled search field above a lazily built list of friends, each row showing an
 * avatar, display name, handle and a selection switch. All state comes from the FriendList value:
 * the field shows searchText, and the rows read friends, selectedUserIds and
 * alreadyInvitedMemberIds. User actions leave only through the two callbacks. The caller must
 * update uiState for typed text or toggles to appear; otherwise the field and switches keep
 * showing the old values on recomposition.
 */
package app.ui.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ColoredSwitch
import androidx.compose.material3.TextField as FilledTextField
import app.report.UrlImage
import app.report.WeightedText as weightedText
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberState

@Composable
fun InviteMemberList(
    modifier: Modifier =  Modifier,
    uiState: JaltaVexInviteMemberState.FriendList,
    onFriendSelectToggle: (userId: String) -> Unit,
    onSearchValueChange: (String) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.padding(16.dp).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Every edit is forwarded unchanged; singleLine together with maxLines = 1 keeps the
            // field one line tall.
            FilledTextField(
                value = uiState.searchText,
                onValueChange = { onSearchValueChange(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = filterHintLambda,
                leadingIcon = searchIconLambda,
                singleLine = true, maxLines = 1
            )
        }

        // A switch change reports only the friend's userId, not the new checked value, so the
        // callback must flip the selection itself.
        LazyColumn {
            // A null friends list counts as empty and gives zero rows; a null contentType puts
            // every row in one reuse pool.
            items(
                count = uiState.friends.orEmpty().size,
                contentType = { null }
            ) { index ->
                val friend = uiState.friends.orEmpty()[index]
                // Membership is a linear scan of the list, done for each row as it is composed.
                val isAlreadyInvited = friend.userId in uiState.alreadyInvitedMemberIds
                // Example: with selected ["b"] and invited ["c"], user b shows switched on and
                // enabled, c switched on and disabled, and any other user switched off.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing photo URL is passed as an empty string rather than null.
                    UrlImage(friend.photoUrl.orEmpty(), "", 40, 40)
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) gives the name column the leftover width, which pushes the switch
                    // to the row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ) {
                        weightedText(
                            text = friend.displayName.orEmpty(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W700,
                            color = AppColors.textPrimary,
                            isCertified = friend.isCertified,
                        )
                        Text(
                            text = "@" + friend.username,
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W300
                        )
                    }
                    // Members already invited stay switched on and cannot be toggled
                    ColoredSwitch(
                        checked = isAlreadyInvited ||
                                uiState.selectedUserIds.contains(friend.userId),
                        onCheckedChange = { onFriendSelectToggle(friend.userId) },
                        enabled = !isAlreadyInvited
                    )
                }
            }
        }
    }
}
