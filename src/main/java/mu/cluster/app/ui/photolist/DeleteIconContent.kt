/*
 * Draws the outlined delete icon, tinted with the top bar's content color. It has no content
 * description, so accessibility services get no label for it.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.report.TopBarColors
import mu.cluster.app.R

internal class DeleteIconContent(
  private val iconContent: TopBarColors,
) {

  @Composable
  operator fun invoke() {
    Icon(
      painter = painterResource(R.drawable.ic_delete_outlined),
      contentDescription = null,
      tint = iconContent.contentColor,
    )
  }
}
