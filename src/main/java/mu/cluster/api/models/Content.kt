/*
 * Holds one content item for JSON exchange, each property tied to its JSON key by the p_2
 * annotation, plus an EventStatus enum whose constants map to the status strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * Only the three show-flags lack defaults, so every construction must supply them; all other
 * properties default to null when omitted.
 */
data class Content(
    @p_2(name = "isShowEventEntryCount")
    val isShowEventEntryCount: Boolean,
    @p_2(name = "isShowLikeCount")
    val isShowLikeCount: Boolean,
    @p_2(name = "isShowPlayCount")
    val isShowPlayCount: Boolean,
    @p_2(name = "betaEnabled")
    val betaEnabled: Boolean? = null,
    @p_2(name = "closeDatetime")
    val closeDatetime: OffsetDateTime? = null,
    @p_2(name = "deepLink")
    val deepLink: String? = null,
    @p_2(name = "eventEntryCount")
    val eventEntryCount: Long? = null,
    @p_2(name = "eventStatus")
    val eventStatus: EventStatus? = null,
    @p_2(name = "likeCount")
    val likeCount: Long? = null,
    @p_2(name = "liveEntry")
    val liveEntry: WorldRoomSetLiveEntry? = null,
    @p_2(name = "openDatetime")
    val openDatetime: OffsetDateTime? = null,
    @p_2(name = "originalImageUrl")
    val originalImageUrl: String? = null,
    @p_2(name = "playCount")
    val playCount: Long? = null,
    @p_2(name = "primaryButtonUrl")
    val primaryButtonUrl: String? = null,
    @p_2(name = "secondaryButtonUrl")
    val secondaryButtonUrl: String? = null,
    @p_2(name = "subTitle")
    val subTitle: String? = null,
    @p_2(name = "thumbnailUrl")
    val thumbnailUrl: String? = null,
    @p_2(name = "title")
    val title: String? = null,
    @p_2(name = "url")
    val url: String? = null,
    @p_2(name = "user")
    val user: User? = null,
    @p_2(name = "worldRoomSetId")
    val worldRoomSetId: String? = null
) {
    /**
     * Each constant's value repeats its JSON name, so code can read the wire string without the
     * annotation; for example, IN_SESSION.value is InSession.
     */
    enum class EventStatus(val value: String) {
        @p_2(name = "InPreparation")
        IN_PREPARATION("InPreparation"),

        @p_2(name = "InSession")
        IN_SESSION("InSession"),

        @p_2(name = "Finished")
        FINISHED("Finished"),
    }
}
