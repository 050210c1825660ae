/*
 * Lays out a list of strings as hashtag chips that wrap onto new lines. TagList places one TagChip
 * per entry in a FlowRow with 4dp gaps between chips in a line and between lines. It passes
 * AppColors.background as the fill for every chip. TagChip draws an 8dp rounded border, fills the
 * same shape, pads the label and shows the tag with a "#" prefix on a single line.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagList(
    modifier: Modifier = Modifier, tagList: List<String>
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // An empty list gives an empty FlowRow. Duplicate tags each get their own chip, kept in
        // list order.
        for (tag in tagList)
            TagChip(AppColors.background, tag)
    }
}

@Composable
fun TagChip(color: Color, tag: String) {
    // Border and background come before padding, so both cover the padded area while the padding
    // insets the text inside them.
    val modifier = Modifier
        .border(
            1.dp, AppColors.border, RoundedCornerShape(8.dp)
        )
        .background(
            color, RoundedCornerShape(8.dp)
        )
        .padding(
            horizontal = 8.dp, vertical = 2.dp
        )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A long tag is cut to one line with an ellipsis, so "travel" shows as "#travel" and a
        // longer one ends in "…".
        Text(
            text = "#" + tag,
            color = AppColors.tagText,
            fontSize = 13.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

}
