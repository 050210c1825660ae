/*
 * Shows a fixed notice for a banned account: one string resource in centered, medium-weight 14sp
 * text inside a padded, colored column, which sits in a box that takes the caller's modifier.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

@Composable
fun AccountBannedContent(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes only on the outer Box, so outside sizing or placement never
    // replaces the column's own background and padding.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .background(color = AppColors.MessageBackground)
                .padding(horizontal = 32.dp, vertical = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.account_is_banned_message_and_confirm_message),
                color = AppColors.MessageText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
