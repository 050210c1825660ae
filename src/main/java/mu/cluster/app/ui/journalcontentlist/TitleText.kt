/*
 * Draws the screen title on a single line, cut off with an ellipsis when too long, with 16 dp of
 * space at its end.
 */
package mu.cluster.app.ui.journalcontentlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class TitleText(val title: String) : @Composable (Composer, Int) -> Unit {
    @Composable override fun invoke(composer: Composer, changed: Int): Unit {
      // nothing changed and composition may skip this group
      if ((changed and 11) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // The text is fixed when the object is constructed, so showing a different title needs a
        // new TitleText instance.
        Text(
          text = title,
          modifier = Modifier.padding(end = 16.dp),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
      }
    }
}
