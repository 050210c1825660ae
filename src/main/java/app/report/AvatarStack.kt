/*
 * Draws a horizontal stack of overlapping diamond-bordered avatars from a list of image URLs.
 * BoxWithConstraints supplies the available width, which caps how many URLs are shown. Each avatar
 * sits in its own Row, pushed right by a spacer, so all rows overlap in the same box, and zIndex
 * decides the stacking.
 */
package app.report

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.report.AppColors
import shape.DiamondShape

@Composable
fun AvatarStack(
    modifier: Modifier = Modifier,
    userProfileIconUrlList: List<String>,
    borderColor: Color,
    avatarSize: Int = 32,
    overlapDp: Float = 24f,
) {
    // Overlapping avatars, as many as fit the available width; earlier ones are drawn on top.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // n avatars span overlapDp*n + (avatarSize - overlapDp), so that is solved for n; with
        // maxWidth 100, size 32, overlap 24: (100 - 8) / 24 = 3.83, giving 3.
        val maxStackDisplayableCount = ((maxWidth.value - (avatarSize - overlapDp)) / overlapDp).toInt()
        val topList = userProfileIconUrlList.take(maxStackDisplayableCount)
        // Index 0 gets zIndex equal to the list size, so it is drawn above every later avatar.
        topList.forEachIndexed { idx, userProfileIconUrl ->
            Row(
                modifier = Modifier.zIndex((topList.size - idx).toFloat()),
            ) {
                // Each avatar starts overlapDp after the previous one: 0, 24, 48 dp by default.
                Spacer(modifier = Modifier.width((overlapDp * idx).dp))
                Box(modifier = Modifier) {
                    // The 2dp border uses the DiamondShape path.
                    UrlImage(
                        url = userProfileIconUrl,
                        contentDescription = "",
                        width = avatarSize,
                        height = avatarSize,
                        modifier =
                            Modifier.border(
                                width = 2.dp,
                                color = borderColor,
                                shape = GenericShape(DiamondShape),
                            ),
                        tint = AppColors.AvatarBackground,
                    )
                }
            }
        }
    }
}
