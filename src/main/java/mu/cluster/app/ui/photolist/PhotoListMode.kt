package mu.cluster.app.ui.photolist

/**
 * Modes of the photo list screen, each identified by its [label].
 */
sealed class PhotoListMode(val label: String) {
    /**
     * Labels must stay distinct, since they identify the mode.
     */
    data object Listing : PhotoListMode(label = "listing")
    data object Detail : PhotoListMode(label = "detail")
}
