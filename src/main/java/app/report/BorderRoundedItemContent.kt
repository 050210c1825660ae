/*
 * Draws a single-line label inside a row slot, with EventAnimation and a 2dp gap before it. When
 * showDivider is true, another 2dp gap and a 16f CertifiedIcon follow the text. Instances are
 * passed where a composable RowScope content lambda is expected, and the fields fixed at
 * construction decide what each invocation draws.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

class BorderRoundedItemContent(
    val color : Color,
    val text : String,
    val showDivider : Boolean,
) : @Composable() (RowScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        EventAnimation()
        Spacer(modifier = Modifier.height(2.dp))
        // maxLines = 1 with Ellipsis keeps a long label on one line ending in an ellipsis instead
        // of wrapping.
        Text(
            text = text,
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // When false, the row ends at the text with no trailing gap.
        if (showDivider) {
            Spacer(modifier = Modifier.height(2.dp))
            CertifiedIcon(16f)
        }
    }
}
