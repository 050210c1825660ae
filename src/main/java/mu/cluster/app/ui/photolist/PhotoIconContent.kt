/*
 * Draws the icon for the given drawable resource id, tinted with the top bar's content color and
 * with no content description.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.report.TopBarColors

internal class PhotoIconContent(
  private val iconResId: Int,
  private val iconContent: TopBarColors,
) {
  @Composable
  operator fun invoke() {
    Icon(
      painter = painterResource(iconResId),
      contentDescription = null,
      tint = iconContent.contentColor,
    )
  }
}
