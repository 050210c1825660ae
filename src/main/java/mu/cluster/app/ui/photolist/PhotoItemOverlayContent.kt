/*
 * Captures one photo's overlay settings and callbacks, then composes the action bar for that
 * photo; the bar is imported here under the name PhotoInfoToggleButton.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.TopBarColors
import mu.cluster.app.ui.photolist.PhotoActionBar as PhotoInfoToggleButton

internal class PhotoItemOverlayContent(
  private val modifier: Modifier,
  private val iconContent: TopBarColors,
  private val selected: Boolean,
  private val item: PhotoListItem.PhotoContent,
  private val onClick: (PhotoListItem.PhotoContent) -> Unit,
  private val onLongClick: (PhotoListItem.PhotoContent) -> Unit,
  private val onDeleteClick: (PhotoListItem.PhotoContent) -> Unit,
) {
  @Composable
  operator fun invoke() {
    // The roles are renamed on the way: selected drives isInfoExpanded, onClick becomes the share
    // handler and onLongClick becomes the info handler.
    PhotoInfoToggleButton(
      modifier = modifier,
      barStyle = iconContent,
      isInfoExpanded = selected,
      photo = item,
      onShareClick = onClick,
      onInfoClick = onLongClick,
      onDeleteClick = onDeleteClick,
    )
  }
}
