/*
 * Click callback for a world pickup that passes its deeplink to the handler with a room-entry
 * origin pointing at HotOnlinePickup.
 */
package app.ui.hot

import app.analytics2.Destination
import deeplink.DeeplinkOrigin
import mu.cluster.app.model.PickupContent

class WorldPickupClick(
    val onClick: (String, DeeplinkOrigin) -> Unit,
    val content: PickupContent,
) : () -> Unit {
    override fun invoke() {
        // Content must be PickupContent.World, or this cast throws ClassCastException when
        // clicked.
        val worldPickup = (content as PickupContent.World)
        onClick(
            worldPickup.deeplink,
            DeeplinkOrigin.RoomEntryOrigin(destination = Destination.HotOnlinePickup)
        )
    }
}
