/*
 * Binds a photo, its selection flag and a click handler, so that invoking it renders
 * PhotoSelectItem with exactly those three values.
 */
package app.photoselect.compose

import androidx.compose.runtime.Composable
import app.photoselect.Photo

private class PhotoItemComposableLambda(
    private val item: Photo,
    private val selected: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    fun invoke() {
        PhotoSelectItem(photo = item, selected = selected, onClick = onClick)
    }
}
