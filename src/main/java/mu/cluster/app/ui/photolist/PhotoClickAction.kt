/*
 * Turns a nullable clicked item into a no-argument callback that forwards the item to onClick, or
 * does nothing when it is null.
 */
package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListItem as Photo

internal class PhotoClickAction(
    private val onClick: (Photo.PhotoContent) -> Unit,
    private val clickedItem: Photo.PhotoContent?,
) :
    () -> Unit {
    override fun invoke() {
        clickedItem?.let {
            onClick(it)
        }
    }
}
