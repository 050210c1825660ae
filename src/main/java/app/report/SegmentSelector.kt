/*
 * Draws a row of pill-shaped segments. The segment equal to selectedSegment is highlighted, and a
 * tap reports the tapped category to the caller. SegmentSelector owns layout and spacing, while
 * SegmentOption draws one segment and picks colors by selection. Selection lives with the caller,
 * so the highlight moves only when a new selectedSegment is passed in.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import shape.BubbleShape
import app.ui.common.MissionCategory
import app.ui.common.MissionCategory.Art
import app.ui.common.MissionCategory.Game
import app.ui.common.MissionCategory.Social

@Composable
fun SegmentSelector(
    segments: List<MissionCategory> = listOf(Game, Social, Art),
    selectedSegment: MissionCategory,
    onClickSegment: (MissionCategory) -> Unit,
) {
    // The row is clipped to a rounded bubble before its background is painted. The 4dp padding
    // then insets the segments from that edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(BubbleShape(radius = 12f))
            .background(AppColors.selectorBackground, RectangleShape)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each segment has weight 1, so the segments share the width equally. An empty list draws
        // nothing and never reaches last().
        segments.forEach { segment ->
            SegmentOption(
                modifier = Modifier.weight(1f),
                label = stringResource(segment.labelRes),
                onClick = {
                    onClickSegment.invoke(segment)
                },
                selected = segment == selectedSegment
            )
            // Spacers go only between segments, found by comparing with the last element. A
            // duplicate equal to the last segment would also skip its spacer.
            if (segment != segments.last()) {
                Spacer(modifier = Modifier.width(8.dp))
            }

        }
    }
}

@Composable
fun SegmentOption(
    modifier: Modifier = Modifier,
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
) {
    // A selected segment fills with the accent color and uses onAccent text. An unselected one is
    // transparent with accent text, so the two states invert.
    val containerColor = if (selected) AppColors.accent else Color.Transparent
    val contentColor = if (selected) AppColors.onAccent else AppColors.accent


    // The clip comes before clickable, so the press ripple stays inside the bubble. Padding comes
    // last, so the padded area is both tappable and filled.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 24.dp)
            .clip(BubbleShape(radius = 8f))
            .clickable { onClick() }
            .background(containerColor, RectangleShape)
            .padding(horizontal = 9.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Labels stay on one line and end in an ellipsis when the weighted width is too narrow.
        Text(
            text = label,
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
