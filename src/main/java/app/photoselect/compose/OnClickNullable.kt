/*
 * Click handler that forwards its photo to onSelect, and does nothing when the photo is null.
 */
package app.photoselect.compose

import app.photoselect.Photo

private class OnClickNullable(
    private val item: Photo?,
    private val onSelect: (Photo) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (item != null) {
            onSelect(item)
        }
    }
}
