/*
 * Shows the not-found message centred in a padded full-width row; FriendSearchScreen draws it over
 * the list when a finished search returned no users.
 */
package app.ui.friendsearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R

@Composable
internal fun UserNotFound() {
    // The 16dp padding and top alignment keep the message near the top of the area rather than in
    // its middle.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.not_found_user_id),
            fontSize = 16.sp,
            color = EventColors.MessageText,
        )
    }
}
