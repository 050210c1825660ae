/*
 * Draws the badge number as one bold, centred line of 10sp text inside a badge's row scope. The
 * text uses EventColors.background, so it stands out against the primary-coloured badge behind it.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope as y1_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.report.EventColors

class BadgeTextLambda(
    private val text: String
) : @Composable (y1_2) -> Unit {
    @Composable
    override fun invoke(badgeScope: y1_2) {
        Text(
            text,
            color = EventColors.background,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
