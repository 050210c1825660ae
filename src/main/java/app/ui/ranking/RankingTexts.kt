/*
 * Draws the two text styles of ranking rows: a title that wraps to at most two lines and can carry
 * a beta mark, and a single ellipsized line whose weight switches between bold and normal.
 */
package app.ui.ranking

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.hot.showBetaIcon

/** A world title of up to two lines, followed by the beta mark when the world is in beta. */
@Composable
fun BoldText(
    isBeta: Boolean,
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    lineHeight: TextUnit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weighted without fill, the title takes only the width it needs, but a long one is
        // measured after the mark, so it ellipsizes instead of pushing the mark out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        if (isBeta) {
            // The 4 dp gap comes only with the mark, so a title that is not in beta has no
            // trailing gap.
            Spacer(Modifier.width(4.dp))
            showBetaIcon()
        }
    }
}

/** One line of text, drawn bold when shouldBold is set. */
@Composable
fun FilledCategoryItemText(
    text: String,
    fontSize: TextUnit,
    shouldBold: Boolean,
    color: Color,
) {
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = if (shouldBold) FontWeight.Bold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
