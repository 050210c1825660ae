package deeplink

import app.analytics2.Destination

/**
 * Where a deeplink launch came from; RoomEntryOrigin carries the analytics destination for entering a
 * room, NoneOrigin means no origin.
 */
sealed interface DeeplinkOrigin {
    data class RoomEntryOrigin(val destination: Destination) : DeeplinkOrigin

    data object NoneOrigin : DeeplinkOrigin
}
