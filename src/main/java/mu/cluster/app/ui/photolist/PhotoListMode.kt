package mu.cluster.app.ui.photolist

/**
 * Modes of the photo list screen, each identified by its [route].
 */
sealed class PhotoListMode(val route: String) {
    /**
     * Labels must stay distinct, since they identify the mode.
     */
    data object ListingRoute : PhotoListMode(route = "listing")
    data object DetailRoute : PhotoListMode(route = "detail")
}
