/*
 * Renders one hashtag label by prefixing the tag with '#' and drawing it as a single centred line
 * at 12sp medium weight, so tag "music" shows as "#music".
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** Label of a hashtag button, prefixed with '#'. */
internal class HashtagButtonLambda(val tag: String) {
  @Composable
  operator fun invoke(
    scope: RowScope,
  ) {
    Text(
        "#${tag}",
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        maxLines = 1)
  }
}
