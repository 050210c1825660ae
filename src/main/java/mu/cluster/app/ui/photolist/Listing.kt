package mu.cluster.app.ui.photolist

import app.ui.common.DisplayState
import app.ui.common.UserListItem
import java.time.OffsetDateTime
import mu.cluster.app.model.RoomServerType

/**
 * What the entry sheet shows about the place being entered: a space (a room of a world) or an
 * event. The main screen, the hot tab and the friends-joining list carry one in each room entry.
 */
sealed interface Listing {

    /**
     * A space: its picture and title, how many are in it (userNumber) with some of their icons, the
     * server type and language it is played in, its tags, and the world it belongs to.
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
    ) : Listing {

        /** The world of the space: its id, picture, title, creator and description (content). */
        data class SpaceWorldMetaInfo(
            val wrsId: String,
            val thumbnailUrl: String,
            val title: String,
            val owner: SpaceOwner,
            val content: String,
        )

        /** The world's creator as shown on the sheet; isCertified marks an official account. */
        data class SpaceOwner(
            val photoUrl: String,
            val displayName: String,
            val isCertified: Boolean,
        )
    }

    /**
     * An event: its id, picture, title and description (content), the users already in it, how many
     * are there, its organiser and when it opens.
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
    ) : Listing {

        /** The event's organiser as shown on the sheet; isCertified marks an official account. */
        data class EventOwner(
            val photoUrl: String,
            val displayName: String,
            val isCertified: Boolean,
        )
    }
}
