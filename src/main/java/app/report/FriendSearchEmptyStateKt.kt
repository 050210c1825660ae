/*
 * Shows a centred empty state for when there are no friends: a group icon, a bold title, an
 * explanatory message and a button that opens the friend search screen. Everything stacks in one
 * column with equal gaps, and all text is read from string resources through the current Context.
 */
package app.report

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.report.AppColors
import mu.cluster.app.R
import mu.cluster.app.ui.friendsearch.FriendSearchActivity

@Composable
fun FriendSearchEmptyState(
    modifier: Modifier = Modifier
) {
    // The same Context serves the three string lookups and the activity launch from the button.
    val context = LocalContext.current
    // Fills all the space it gets and centres its children on both axes, with 16 dp side padding
    // so long text wraps clear of the edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_person_group_filled
            ),
            contentDescription = "",
            modifier = Modifier.size(
                size = 64.dp
            ),
            tint = AppColors.emptyStateIcon
        )
        // Equal 16 dp spacers separate icon, title, message and button.
        Spacer(
            modifier = Modifier.height(
                height = 16.dp
            )
        )
        // Title and message share the primary text colour and centred alignment; only the title is
        // bold.
        Text(
            text = context.getString(
                R.string.new_message_thread_no_friend_title
            ),
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(
                height = 16.dp
            )
        )
        Text(
            text = context.getString(
                R.string.new_message_thread_no_friend_message
            ),
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(
                height = 16.dp
            )
        )
        // Builds a fresh explicit intent on each click and starts FriendSearchActivity from the
        // composable's Context, with no extras or flags.
        ClusterButton(
            onClick = {
                val intent = Intent(context, FriendSearchActivity::class.java)
                context.startActivity(intent)
            },
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            content = {
                Text(
                    text = context.getString(R.string.add_friends),
                    fontWeight = FontWeight.Bold
                )
            }
        )
    }
}
