/*
 * Adapts a (link, origin) handler to a one-argument link callback that tags each link with a
 * room-entry origin for HotEventList.
 */
package app.ui.hot

import app.analytics2.Destination
import deeplink.DeeplinkOrigin

class DeeplinkClickLambda(
    val onClick: (String, DeeplinkOrigin) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onClick(
            it,
            DeeplinkOrigin.RoomEntryOrigin(destination = Destination.HotEventList),
        )
    }
}
