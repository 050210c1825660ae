/*
 * Maps one hot-content item from the live-activity API into a Room row, storing its list fields as
 * JSON text. fromResponse turns each API enum into a local one, keeps the item's position as
 * sortNo, and fills one of the embedded event or space groups, chosen by content type, leaving the
 * other null. The nested converters turn PlayerPhotoUrls and Tags into JSON strings and back with
 * moshi adapters. A null or unreadable string reads back as an empty list rather than an error.
 * The embedded prefixes keep the owner, event and space columns apart within one table.
 */
package mu.cluster.app.data.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.squareup.moshi.JsonClass
import mu.cluster.api.models.LiveActivityHotContent
import mu.cluster.api.models.LiveActivityHotContentSpace

/**
 * fromResponse never sets id, so Room assigns a new key on each insert. Storing the same API item
 * twice gives two rows, and sortNo, not id, holds the feed order.
 */
@Entity
data class OnlineHotContentEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var responseType: OnlineHotContentResponseType,
    val sortNo: Int,
    val tagMasterId: String?,
    val betaFeature: BetaFeatureType,
    val contentType: OnlineHotContentType,
    val deepLink: String,
    val originalImageUrl: String,
    val playerPhotoUrls: PlayerPhotoUrls,
    val thumbnailUrl: String,
    val title: String,
    val webUrl: String,
    val playerCount: Long?,
    val isTicketing: Boolean,
    @Embedded(prefix = "owner") val owner: UserEntity,
    @Embedded(prefix = "event") val eventInfo: EventInfo?,
    @Embedded(prefix = "space") val spaceInfo: SpaceInfo?,
) {

    /**
     * Both datetimes are epoch seconds, taken from the API values with toEpochSecond in
     * fromResponse.
     */
    data class EventInfo(
        val closeDatetime: Long,
        val openDatetime: Long,
        val worldRoomSetId: String,
    )

    @JsonClass(generateAdapter = true)
    data class PlayerPhotoUrls(val urls: List<String>)

    /**
     * Stores the photo URL list as one JSON string column, since Room cannot store a List
     * directly.
     */
    class PlayerPhotoUrlsConverter {
        companion object {
            private val TAG: String = PlayerPhotoUrlsConverter::class.java.simpleName
        }

        private fun handleException(e: Exception) {
            e.localizedMessage
        }

        @TypeConverter
        fun from(value: PlayerPhotoUrls?): String? {
            if (value == null) return null

            return try {
                moshi.adapter(PlayerPhotoUrls::class.java).toJson(value)
            } catch (e: Exception) {
                handleException(e)
                null
            }
        }

        @TypeConverter
        fun to(value: String?): PlayerPhotoUrls? {
            // A null column or a parse exception gives an empty list instead of null. For example,
            // a row whose column is NULL comes back as PlayerPhotoUrls(emptyList()).
            if (value == null) return PlayerPhotoUrls(emptyList())

            return try {
                moshi.adapter(PlayerPhotoUrls::class.java).fromJson(value)
            } catch (e: Exception) {
                handleException(e)
                PlayerPhotoUrls(emptyList())
            }
        }
    }

    /**
     * Set only for SPACE content. Tags goes through TagsConverter the same way the photo URLs do.
     */
    data class SpaceInfo(
        val displayUseLanguage: String,
        val roomId: String,
        val tags: Tags,
        val roomServerType: RoomServerType,
        val useLanguage: String,
        val worldRoomSetId: String
    ) {

        @JsonClass(generateAdapter = true)
        data class Tags(val tags: List<String>)

        class TagsConverter {
            companion object {
                private val TAG: String = TagsConverter::class.java.simpleName
            }

            private fun handleException(e: Exception) {
                e.localizedMessage
            }

            @TypeConverter
            fun from(value: Tags?): String? {
                if (value == null) return null

                return try {
                    moshi.adapter(Tags::class.java).toJson(value)
                } catch (e: Exception) {
                    handleException(e)
                    null
                }
            }

            @TypeConverter
            fun to(value: String?): Tags? {
                // Matches the photo converter: a null column or bad JSON reads back as
                // Tags(emptyList()).
                if (value == null) return Tags(emptyList())

                return try {
                    moshi.adapter(Tags::class.java).fromJson(value)
                } catch (e: Exception) {
                    handleException(e)
                    Tags(emptyList())
                }
            }
        }
    }

    companion object {
        /**
         * index becomes sortNo as given. An item passed with index 2 is stored with sortNo 2, so
         * callers decide the order. tagMasterId is copied without change.
         */
        fun fromResponse(
            responseType: OnlineHotContentResponseType,
            content: LiveActivityHotContent,
            index: Int,
            tagMasterId: String?
        ): OnlineHotContentEntity {
            // This when has no else branch, so it covers each API content type explicitly. The
            // result also decides which of eventInfo or spaceInfo is filled below.
            val contentType = when (content.contentType) {
                LiveActivityHotContent.ContentType.EVENT -> OnlineHotContentType.EVENT
                LiveActivityHotContent.ContentType.SPACE -> OnlineHotContentType.SPACE
            }
            return OnlineHotContentEntity(
                responseType = responseType,
                sortNo = index,
                tagMasterId = tagMasterId,
                betaFeature = when (content.betaFeature) {
                    LiveActivityHotContent.BetaFeature.NONE -> BetaFeatureType.NONE
                    LiveActivityHotContent.BetaFeature.BETA -> BetaFeatureType.BETA
                },
                contentType = contentType,
                deepLink = content.deepLink,
                originalImageUrl = content.originalImageUrl,
                playerPhotoUrls = PlayerPhotoUrls(urls = content.playerPhotoUrls),
                thumbnailUrl = content.thumbnailUrl,
                title = content.title,
                webUrl = content.webUrl,
                playerCount = content.playerCount,
                isTicketing = content.isTicketing,
                owner = UserEntity.fromResponse(content.owner),
                eventInfo = when (contentType) {
                    // An EVENT item without eventInfo makes checkNotNull throw
                    // IllegalStateException, so the whole mapping fails rather than storing an
                    // event with no times.
                    OnlineHotContentType.EVENT -> checkNotNull(content.eventInfo).let {
                        EventInfo(
                            openDatetime = it.openDatetime.toEpochSecond(),
                            closeDatetime = it.closeDatetime.toEpochSecond(),
                            worldRoomSetId = it.worldRoomSetId
                        )
                    }
                    OnlineHotContentType.SPACE -> null
                },
                spaceInfo = when (contentType) {
                    OnlineHotContentType.EVENT -> null
                    // The same rule applies to SPACE items: a missing spaceInfo throws instead of
                    // giving a row with no room data.
                    OnlineHotContentType.SPACE -> checkNotNull(content.spaceInfo).let {
                        SpaceInfo(
                            displayUseLanguage = it.displayUseLanguage,
                            roomId = it.roomId,
                            tags = SpaceInfo.Tags(tags = it.tags),
                            roomServerType = when (it.roomServerType) {
                                LiveActivityHotContentSpace.RoomServerType.PUBLIC -> RoomServerType.PUBLIC
                                LiveActivityHotContentSpace.RoomServerType.PARTY -> RoomServerType.PARTY
                                LiveActivityHotContentSpace.RoomServerType.PRIVATE -> RoomServerType.PRIVATE
                            },
                            useLanguage = it.useLanguage.value,
                            worldRoomSetId = it.worldRoomSetId
                        )
                    }
                }
            )
        }
    }
}
