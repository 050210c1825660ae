/*
 * Models the rows of a photo list as a sealed hierarchy. Each row is either a date header or a
 * photo entry with thumbnail and original URLs, share data and metadata. The metadata carries an
 * optional location whose key is one of three world-room-set variants and whose owner has a
 * verified flag.
 */
package mu.cluster.app.ui.photolist

import app.ui.common.ImageFormat as Visibility
import java.time.OffsetDateTime

sealed class PhotoListItem {
    data class DateHeader(
        val offsetDateTime: OffsetDateTime,
    ) : PhotoListItem()

    data class PhotoContent(
        val photoId: String,
        val thumbnailUrl: String,
        val originalUrl: String,
        val shareImageContentType: Visibility,
        val shareImageDiskCacheKey: String,
        val uploadedAt: OffsetDateTime,
        val metadata: Metadata,
    ) : PhotoListItem() {
        data class PhotoLocation(
            val imageUrl: String,
            val key: WorldRoomSetType2,
            val title: String,
            val owner: LocationOwner,
        ) {
            data class LocationOwner(
                val ownerImageUrl: String,
                val ownerTitle: String,
                val isVerified: Boolean,
            ) {
                companion object {
                    /**
                     * EMPTY uses empty strings for both fields and isVerified false.
                     */
                    val EMPTY = LocationOwner("", "", false)
                }
            }
        }

        /**
         * Carries its own uploadedAt, separate from PhotoContent.uploadedAt. Nothing here keeps
         * the two equal.
         */
        data class Metadata(
            val uploadedAt: OffsetDateTime,
            val location: PhotoLocation?,
        )

        /**
         * Sealed, so a when over the key can cover all three variants without else. Each variant
         * wraps only a wrsId string.
         */
        sealed class WorldRoomSetType2 {
            data class CraftWorldRoomSetType(val wrsId: String) : WorldRoomSetType2()
            data class EventWorldRoomSetType(val wrsId: String) : WorldRoomSetType2()
            data class WorldWorldRoomSetType(val wrsId: String) : WorldRoomSetType2()
        }
    }
}
