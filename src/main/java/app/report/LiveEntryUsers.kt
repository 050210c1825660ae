/*
 * Renders a titled block of live-entry users: a bold 14sp label, an 8dp gap, then the user list,
 * stacked in a full-width column.
 */
package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.UserListItem

@Composable
fun LiveEntryUsers(
    modifier: Modifier = Modifier,
    labelText: String,
    liveEntryUsers: List<UserListItem>,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = labelText,
            color = AppColors.LabelTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Passing only the list resolves to a different LiveEntryUsers, since this one also
        // requires labelText, so this is not recursion.
        LiveEntryUsers(liveEntryUsers = liveEntryUsers)
    }
}
