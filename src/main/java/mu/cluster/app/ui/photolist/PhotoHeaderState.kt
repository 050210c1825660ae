/*
 * Sealed set of header states: Uncategorized carries no data, and the other two hold a content
 * item, one of them also a date header, each paired with its LazyGridItemInfo through
 * PhotoLayoutPair so the layout position travels with the item.
 */
package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListItem as Photo
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

internal sealed class PhotoHeaderState {
    data object Uncategorized : PhotoHeaderState()

    data class OffsetUpperDateHeaderVisible(
        val offsetUpperDateHeader: PhotoLayoutPair<Photo.DateHeader>,
        val offsetUpperContent: PhotoLayoutPair<Photo.PhotoContent>,
    ) : PhotoHeaderState()

    data class OffsetUpperDateHeaderInvisible(
        val offsetUpperContent: PhotoLayoutPair<Photo.PhotoContent>,
    ) : PhotoHeaderState()

    data class PhotoLayoutPair<T : Photo>(
        val layoutInfo: LazyGridItemInfo,
        val photo: T,
    )
}
