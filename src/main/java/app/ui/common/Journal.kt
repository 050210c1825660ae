/*
 * Holds an immutable UI model of a journal post: author, image with its content type, text, like
 * state and publish time, plus nullable metadata whose location names a room set of one of three
 * kinds, each carrying an id.
 */
package app.ui.common

import java.time.OffsetDateTime
import java.util.UUID
import app.ui.common.ImageFormat as ShareImageContentType
import mu.cluster.app.data.db.entity.FriendStatus

data class Journal(
    val uuid: UUID,
    val journalId: String,
    val author: Author,
    val photoUrl: String,
    val shareImageContentType: ShareImageContentType,
    val body: String,
    val isMine: Boolean,
    val canHide: Boolean,
    val isLiked: Boolean,
    val likeCount: Long,
    val publishedAt: OffsetDateTime,
    val metadata: Metadata?
) {
    data class Author(
        val userId: String,
        val photoUrl: String,
        val displayName: String,
        val isCertified: Boolean,
        val username: String,
        val isDeleted: Boolean,
        val friendStatus: FriendStatus,
        val followerCount: Long
    ) {
        companion object {
            /**
             * The empty author has blank strings and zero followers, and is flagged deleted and
             * not related to the viewer.
             */
            val EMPTY = Author("", "", "", false, "", true, FriendStatus.NotRelated, 0)
        }
    }

    /**
     * Being sealed, a when expression over this type is exhaustive only when it covers Craft,
     * World and Event.
     */
    sealed class WorldRoomSetType2 {
        data class Craft(val wrsId: String) : WorldRoomSetType2()
        data class World(val wrsId: String) : WorldRoomSetType2()
        data class Event(val wrsId: String) : WorldRoomSetType2()
    }

    data class Location(val thumbnailUrl: String, val worldRoomSetType: WorldRoomSetType2, val name: String, val owner: Owner) {
        data class Owner(val photoUrl: String, val displayName: String, val isCertified: Boolean) {
            companion object {
                val EMPTY = Owner("", "", false)
            }
        }
    }

    /**
     * Journal.metadata is nullable, so a post can exist without any location.
     */
    data class Metadata(
        val location: Location
    )
}
