/*
 * Names where Explore can navigate: world search, or a deeplink string tagged with its origin.
 */
package app.ui.explore

import deeplink.DeeplinkOrigin

sealed interface ExploreDestination {
    data object WorldSearch : ExploreDestination

    data class Deeplink(
        val deeplink: String,
        val trackingParam: DeeplinkOrigin,
    ) : ExploreDestination
}
