/*
 * Models the ways to open a room from the hot-friends-joining list as a sealed hierarchy, so a
 * when over RoomEntryEvent covers both variants exhaustively; each variant carries the shared room
 * and analytics fields plus its own dialog, listing and button data.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.analytics2.Destination
import app.ui.common.EntryButtonType
import app.ui.common.EntryDialogParam
import mu.cluster.app.ui.photolist.Listing

sealed interface HotFriendsJoiningEntry {

    sealed interface RoomEntryEvent : HotFriendsJoiningEntry {
        val wrsId: String
        val roomId: String
        val adjustEventToken: String
        val roomEntryOriginPoint: Destination

        /**
         * roomId defaults to an empty string, so an Event can be built without a room, while Space
         * has no default and must be given one.
         */
        data class Event(
            override val wrsId: String,
            override val roomId: String = "",
            override val adjustEventToken: String,
            val entryDialogParam: EntryDialogParam,
            val entryModalContentType: Listing.EventListing,
            val entryButtonType: EntryButtonType,
            override val roomEntryOriginPoint: Destination
        ) : RoomEntryEvent

        data class Space(
            override val wrsId: String,
            override val roomId: String,
            override val adjustEventToken: String,
            val entryDialogParam: EntryDialogParam,
            val entryModalContentType: Listing.SpaceListing,
            val entryButtonType: EntryButtonType,
            override val roomEntryOriginPoint: Destination
        ) : RoomEntryEvent
    }

}
