/*
 * Shows ellipsized text in a vertically centered row, one line by default. When isCertified is
 * true, it adds a spacer and a certified icon after the text.
 */
package app.report

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** [Text] と [ScreenType] を横に並べる [Row]. */
@Composable
fun WeightedText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight? = FontWeight.W300,
    color: Color,
    isCertified: Boolean,
    maxLines: Int = 1,
    iconSize: Float = 14f,
    weight: Float = 4f
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the text shrink to make room for the icon without growing
        // past its content. This keeps the icon right after the text.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            fontSize = fontSize,
            fontWeight = fontWeight,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
        if (isCertified) {
            // weight is used here as a spacer width in dp, not a layout weight; the default 4f
            // gives a 4 dp gap.
            Spacer(Modifier.width(weight.dp))
            // CertifiedIcon receives iconSize, 14f by default.
            CertifiedIcon(iconSize)
        }
    }
}
