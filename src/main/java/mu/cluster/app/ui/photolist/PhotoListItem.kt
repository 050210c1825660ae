package mu.cluster.app.ui.photolist

import app.ui.common.Visibility
import java.time.OffsetDateTime

/**
 * Rows of the photo grid: either a date header or a photo, so a grid can mix both kinds in one
 * paged list.
 */
sealed class PhotoListItem {
    internal data class DateHeader(
        val offsetDateTime: OffsetDateTime,
    ) : PhotoListItem()

    /**
     * A single photo cell; uploadedAt is stored both here and inside metadata.
     */
    internal data class Content(
        val photoId: String,
        val thumbnailUrl: String,
        val originalUrl: String,
        val shareImageContentType: Visibility,
        val shareImageDiskCacheKey: String,
        val uploadedAt: OffsetDateTime,
        val metadata: Metadata,
    ) : PhotoListItem() {
        internal data class Location(
            val thumbnailUrl: String,
            val worldRoomSetType: WorldRoomSetType,
            val name: String,
            val owner: Owner,
        ) {
            internal data class Owner(
                val photoUrl: String,
                val displayName: String,
                val isCertified: Boolean,
            ) {
                companion object {
                    /**
                     * Placeholder owner with blank strings and not certified, for use where no
                     * owner data is at hand.
                     */
                    val EMPTY = Owner("", "", false)
                }
            }
        }

        internal data class Metadata(
            val uploadedAt: OffsetDateTime,
            val location: Location?,
        )

        /**
         * The three variants hold the same wrsId field, so callers branch on the subtype to know
         * which kind of set it names.
         */
        sealed class WorldRoomSetType {
            data class Craft(val wrsId: String) : WorldRoomSetType()
            data class Event(val wrsId: String) : WorldRoomSetType()
            data class World(val wrsId: String) : WorldRoomSetType()
        }
    }
}
