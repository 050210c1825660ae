/*
 * Turns a (link, origin) handler into a single-link callback that always reports a room-entry
 * origin with HotWorldList as destination.
 */
package app.ui.hot

import app.analytics2.Destination
import deeplink.DeeplinkOrigin

class ExternalDeeplinkLambda(
    val onClick: (String, DeeplinkOrigin) -> Unit,
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        onClick(
            deeplink,
            DeeplinkOrigin.RoomEntryOrigin(destination = Destination.HotWorldList),
        )
    }
}
