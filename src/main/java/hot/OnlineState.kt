/*
 * Holds three lists side by side: pickup contents, friends' online hot contents and online hot
 * contents.
 */
package hot

import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.PickupContent

data class OnlineState(
    val pickupContents: List<PickupContent>,
    val friendsOnlineHotContents: List<OnlineHotContent>,
    val onlineHotContents: List<OnlineHotContent>
)
