package deeplink

import app.analytics2.Destination

/**
 * Where a deeplink launch came from; RoomEntry carries the analytics destination for entering a
 * room, None means no origin.
 */
sealed interface DeeplinkOrigin {
    data class RoomEntry(val roomEntryOriginPoint: Destination) : DeeplinkOrigin

    data object None : DeeplinkOrigin
}
