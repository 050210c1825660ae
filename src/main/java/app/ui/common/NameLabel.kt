/*
 * Lays out a world name in a row, with the beta badge and a 4 dp gap before it only when isBeta is
 * true.
 */
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.BetaBadge

/** A world name, led by the beta badge when the world is in beta; long names are ellipsized. */
@Composable
fun nameLabel(
    isBeta: Boolean,
    name: String,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    maxLines: Int = 2,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (isBeta) {
            // The badge is given this RowScope, so it is placed as a child of the same row and
            // centred vertically with the name.
            BetaBadge.BetaBadgeContent(this)
            Spacer(Modifier.width(4.dp))
        }
        // With the default maxLines of 2, a name that needs three lines is cut at the end of the
        // second line with an ellipsis.
        Text(
            text = name,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
