package mu.cluster.app.ui.photolist

/**
 * A photo together with its position in the list.
 */
internal data class PhotoContentIndexPair(
    val photo: PhotoListItem.Content,
    val index: Int,
)
