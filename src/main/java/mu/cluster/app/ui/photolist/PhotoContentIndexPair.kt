/*
 * Holds one photo entry together with an integer index.
 */
package mu.cluster.app.ui.photolist

data class PhotoContentIndexPair(
    val photo: PhotoListItem.PhotoContent,
    val index: Int,
)
