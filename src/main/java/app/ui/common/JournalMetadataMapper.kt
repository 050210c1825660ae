/*
 * Builds Journal models from a journal API response and the media metadata it references. At
 * construction, the metadata's worlds, events and crafts are each indexed by id into an immutable
 * map of Journal.Location. Each location's owner is looked up in the shared user list. toJournal
 * then resolves the photo's metadata refs against the map chosen by their type, finds the author
 * in the same user list, and fills missing user fields from the EMPTY defaults. Each toJournal
 * call draws a fresh uuid from the generator.
 */
package app.ui.common

import androidx.navigation.compose.UuidGenerator
import kotlinx.collections.immutable.toImmutableMap
import mu.cluster.api.models.JournalMediaMetadataRefsType
import mu.cluster.api.models.JournalMediaMetadataType
import mu.cluster.api.models.JournalMediaMetadataUserType
import mu.cluster.api.models.JournalType
import mu.cluster.app.data.db.entity.FriendStatus

class JournalMetadataMapper(
    val uuidGenerator: UuidGenerator,
    metadata: JournalMediaMetadataType,
) {
    /**
     * Shared by owner and author lookups, each of which takes the first entry whose userId
     * matches.
     */
    val users = metadata.usersV2
    /**
     * associate keeps the last location when two worlds share an id; events and crafts below are
     * built the same way.
     */
    val worlds: Map<String, Journal.Location> =
        metadata.worlds.associate { wrs ->
            val user = users.firstOrNull { it.user.userId == wrs.ownerUserId }
            val location = Journal.Location(
                thumbnailUrl = wrs.thumbnailUrl,
                worldRoomSetType = Journal.WorldRoomSetType2.World(wrs.id),
                name = wrs.name,
                owner = user.toOwner(),
            )
            wrs.id to location
        }.toImmutableMap()
    val events: Map<String, Journal.Location> =
        metadata.events.associate { wrs ->
            val user = users.firstOrNull { it.user.userId == wrs.ownerUserId }
            val location = Journal.Location(
                thumbnailUrl = wrs.thumbnailUrl,
                worldRoomSetType = Journal.WorldRoomSetType2.Event(wrs.id),
                name = wrs.name,
                owner = user.toOwner(),
            )
            wrs.id to location
        }.toImmutableMap()
    val crafts: Map<String, Journal.Location> =
        metadata.crafts.associate { wrs ->
            val user = users.firstOrNull { it.user.userId == wrs.ownerUserId }
            val location = Journal.Location(
                thumbnailUrl = wrs.thumbnailUrl,
                worldRoomSetType = Journal.WorldRoomSetType2.Craft(wrs.id),
                name = wrs.name,
                owner = user.toOwner(),
            )
            wrs.id to location
        }.toImmutableMap()

    /**
     * A null receiver gives Owner.EMPTY as a whole. A known user with a null photoUrl or
     * displayName takes only that field from EMPTY, so a user with a photo but no name keeps the
     * photo and gets EMPTY's name.
     */
    fun JournalMediaMetadataUserType?.toOwner() = this?.let {
        Journal.Location.Owner(
            photoUrl = user.photoUrl ?: Journal.Location.Owner.EMPTY.photoUrl,
            displayName = user.displayName ?: Journal.Location.Owner.EMPTY.displayName,
            isCertified = user.isCertified,
        )
    } ?: Journal.Location.Owner.EMPTY

    fun toJournal(
        response: JournalType,
        loginUserId: String,
    ): Journal {
        // Without metadataRefs the location is null, so metadata is null; a ref id missing from
        // its map also ends as null.
        val location = response.photo.metadataRefs?.let { refs ->
            val type = when (refs.worldRoomSetType) {
                JournalMediaMetadataRefsType.WorldRoomSetType.WORLD ->
                    Journal.WorldRoomSetType2.World(refs.worldRoomSetId)

                JournalMediaMetadataRefsType.WorldRoomSetType.EVENT ->
                    Journal.WorldRoomSetType2.Event(refs.worldRoomSetId)

                JournalMediaMetadataRefsType.WorldRoomSetType.CRAFT ->
                    Journal.WorldRoomSetType2.Craft(refs.worldRoomSetId)
            }
            // The ref type picks the map, so a world id is only looked up among worlds, never
            // among events or crafts.
            when (type) {
                is Journal.WorldRoomSetType2.World -> worlds[type.wrsId]
                is Journal.WorldRoomSetType2.Event -> events[type.wrsId]
                is Journal.WorldRoomSetType2.Craft -> crafts[type.wrsId]
            }
        }
        // An author who is not in the user list falls back to Author.EMPTY entirely, not field by
        // field.
        val user = users.firstOrNull { it.user.userId == response.userId }
        // isMine is true only when the response userId equals the login user's id; the share image
        // format is always Png.
        return Journal(
            uuid = uuidGenerator.generate(),
            journalId = response.id,
            author = user?.let { author ->
                Journal.Author(
                    userId = author.user.userId,
                    photoUrl = author.user.photoUrl
                        ?: Journal.Author.EMPTY.photoUrl,
                    displayName = author.user.displayName
                        ?: Journal.Author.EMPTY.displayName,
                    isCertified = author.user.isCertified,
                    username = author.user.username
                        ?: Journal.Author.EMPTY.username,
                    isDeleted = author.user.isDeleted,
                    friendStatus = FriendStatus.fromResponse(
                        author.friendStatus
                    ),
                    followerCount = author.followerCount,
                )
            } ?: Journal.Author.EMPTY,
            photoUrl = response.photo.url,
            shareImageContentType = ImageFormat.Png,
            body = response.body ?: "",
            isMine = response.userId == loginUserId,
            canHide = response.canHide,
            isLiked = response.isLiked,
            likeCount = response.likeCount,
            publishedAt = response.publishedAt,
            metadata = location?.let {
                Journal.Metadata(location)
            },
        )
    }
}
