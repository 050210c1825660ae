/*
 * Binds one photo to a click callback so the pair can be passed on as a no-argument action.
 */
package mu.cluster.app.ui.photolist

class ItemClickAction(
    private val onClick: (PhotoListItem.PhotoContent) -> Unit,
    private val item: PhotoListItem.PhotoContent
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
