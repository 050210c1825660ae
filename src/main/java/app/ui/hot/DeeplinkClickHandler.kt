/*
 * Forwards a deeplink string to the callback and always pairs it with a RoomEntryOrigin for the
 * HotEventList destination.
 */
package app.ui.hot

import deeplink.DeeplinkOrigin
import app.analytics2.Destination

class DeeplinkClickHandler(
    private val onDeeplink: (String, DeeplinkOrigin) -> Unit
) : Function1<String, Unit> {
    override operator fun invoke(deeplink: String) {
        onDeeplink(deeplink, DeeplinkOrigin.RoomEntryOrigin(Destination.HotEventList))
    }
}
