/*
 * Binds a callback to an optional photo item; invoking it does nothing when that item is null.
 */
package mu.cluster.app.ui.photolist

private class NullableCallbackAction(
  private val callback: (PhotoListItem.PhotoContent) -> Unit,
  private val target: PhotoListItem.PhotoContent?,
) : () -> Unit {
  override fun invoke() {
    if (target != null) {
      callback(target)
    }
  }
}
