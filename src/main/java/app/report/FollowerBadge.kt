/*
 * Shows a follower count as a larger semibold number next to a smaller light label, with the whole
 * row forwarding taps to onClick. The caller's modifier is kept and clickable is added to it.
 */
package app.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.report.AppColors
import app.report.AppFonts
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import mu.cluster.app.R
import app.util.formatCount

@Composable
fun FollowerBadge(modifier: Modifier, followers: Long, onClick: () -> Unit) {
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count text is formatted by formatCount and uses the app font family.
        Text(
            text = formatCount(followers),
            color = AppColors.PrimaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.fontFamily,
        )
        // The label comes from string resources and sets no fontFamily, so it keeps the default.
        Text(
            text = stringResource(R.string.follower_count),
            color = AppColors.SecondaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
        )
    }
}
