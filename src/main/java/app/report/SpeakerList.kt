/*
 * Lays out a wrapping row of small user indicators for a live entry. Each list item is drawn
 * according to its variant: a user photo, a "+N" count badge, or a dots pill. All of them are 24dp
 * tall and share one surface color, so they line up in rows.
 */
package app.report

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.UserListItem
import mu.cluster.app.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LiveEntryUsers(
    liveEntryUsers: List<UserListItem>,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 4.dp,
    verticalSpacing: Dp = 4.dp
) {
    // FlowRow wraps items onto new lines when the width runs out, and the two spacings apply
    // between items and between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        // Items are drawn in list order. The caller decides where a count or dots item appears.
        liveEntryUsers.forEach {
            when (it) {
                is UserListItem.User -> {
                    // The photo URL string is parsed as-is, and the image is asked for at 24 by 24
                    // to match the badge height.
                    UriImage(
                        uri = Uri.parse(it.photoUrl),
                        contentDescription = "",
                        height = 24,
                        width = 24
                    )
                }
                is UserListItem.MoreCount -> {
                    // A 50dp corner radius on a 24dp box is clamped to half the size, so the badge
                    // comes out as a circle.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .background(color = AppColors.surface, shape = RoundedCornerShape(50.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // With a moreCount of 5, for example, the badge reads "+5" on one line.
                        Text(
                            text = "+${it.moreCount}",
                            color = AppColors.text,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }
                }
                is UserListItem.MoreDots -> {
                    // The 50 by 24 size with fully rounded corners gives a pill shape. SrcIn tints
                    // the icon's opaque pixels with the text color.
                    Image(
                        painter = painterResource(R.drawable.ic_more_horiz_outlined),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 50.dp, height = 24.dp)
                            .background(color = AppColors.surface, shape = RoundedCornerShape(50.dp)),
                        colorFilter = BlendModeColorFilter(
                            AppColors.text,
                            BlendMode.SrcIn
                        )
                    )

                }
                else -> {}
            }
        }
    }
}
