/*
 * Runs onClick with its bound photo. When the photo is null, the click does nothing.
 */
package mu.cluster.app.ui.photolist

internal class PhotoClickAction2(
    private val onClick: (PhotoListItem.PhotoContent) -> Unit,
    private val photo: PhotoListItem.PhotoContent?,
) : () -> Unit {
    override fun invoke() {
        photo?.let(onClick::invoke)
    }
}
