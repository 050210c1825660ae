/*
 * When invoked, passes the captured item to the callback and does nothing if the item is null.
 */
package mu.cluster.app.ui.photolist

internal class SelectionCallback(
  private val callback: (PhotoListItem.PhotoContent) -> Unit,
  private val item: PhotoListItem.PhotoContent?,
) : () -> Unit {
  override fun invoke() {
    if (item != null) callback(item)
  }
}
