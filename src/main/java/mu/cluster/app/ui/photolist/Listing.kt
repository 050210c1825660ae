package mu.cluster.app.ui.photolist

import app.ui.common.DisplayState
import app.ui.common.UserListItem
import mu.cluster.app.model.RoomServerType
import java.time.OffsetDateTime

/**
 * What an entry sheet shows above its avatar picker: the event, or the space (a running room of a
 * world) that the user is about to enter.
 */
sealed class Listing {

    /**
     * An event: its header, the users already inside (ending in an overflow marker when there are
     * more) and their count, the organizer and the opening time.
     */
    data class EventListing(
        val wrsId: String,
        val thumbnailUrl: String,
        val title: String,
        val content: String,
        val liveEntryUsers: List<UserListItem>,
        val userNumber: DisplayState,
        val owner: EventOwner,
        val openDatetime: OffsetDateTime,
    ) : Listing() {
        /**
         * This is the event's organizer as display data only; it holds no user id.
         */
        data class EventOwner(
            val photoUrl: String,
            val displayName: String,
            val isCertified: Boolean,
        )
    }

    /**
     * A space: its header, player count and icons, whether the server is public or private, its
     * language and tags, and the world it runs.
     */
    data class SpaceListing(
        val thumbnailUrl: String,
        val title: String,
        val userNumber: DisplayState,
        val userIcons: List<String>,
        val roomServerType: RoomServerType,
        val displayUseLanguage: String,
        val tags: List<String>,
        val worldMetaInfo: SpaceWorldMetaInfo,
    ) : Listing() {
        /**
         * This is the world the space runs. Its thumbnailUrl and name are the world's own,
         * separate from the space header above.
         */
        data class SpaceWorldMetaInfo(
            val id: String,
            val thumbnailUrl: String,
            val name: String,
            val owner: SpaceOwner,
            val description: String,
        )

        /**
         * This is the owner of the world. It has the same shape as EventOwner but is a separate
         * type, with isVerifiedUser in place of isCertified.
         */
        data class SpaceOwner(
            val iconUrl: String,
            val name: String,
            val isVerifiedUser: Boolean,
        )
    }
}
