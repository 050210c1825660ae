/*
 * Holds the detail of one event as a Moshi-mapped data class. Each property is bound through the
 * aliased Json annotation to a JSON key of the same name. Nested model types carry the owner,
 * venue, design, reservation, participations and ticketings, and two inner enums map the status
 * and privacy strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * The last six parameters are nullable and have defaults. adjustEventToken defaults to an empty
 * string and the other five to null, so code reading them must handle both cases.
 */
data class EventDetailResponse(

    @p_2(name = "deeplinkForDynamicLink") val deeplinkForDynamicLink: String,
    @p_2(name = "design") val design: RoomDesign,
    @p_2(name = "eventStatus") val eventStatus: EventStatus,
    @p_2(name = "followerCountByOwner") val followerCountByOwner: Long,
    @p_2(name = "followingCountByOwner") val followingCountByOwner: Long,
    @p_2(name = "id") val id: String,
    @p_2(name = "liveEntry") val liveEntry: WorldRoomSetLiveEntry,
    @p_2(name = "name") val name: String,
    @p_2(name = "originalImageUrl") val originalImageUrl: String,
    @p_2(name = "owner") val owner: User,
    @p_2(name = "participations") val participations: List<RoomParticipation>,
    @p_2(name = "privacyType") val privacyType: PrivacyType,
    @p_2(name = "reservation") val reservation: RoomReservation,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String,
    @p_2(name = "ticketings") val ticketings: List<RoomTicketing>,
    @p_2(name = "updatedAt") val updatedAt: OffsetDateTime,
    @p_2(name = "venue") val venue: Venue,
    @p_2(name = "venueSize") val venueSize: Long,
    @p_2(name = "watchCount") val watchCount: Long,

    @p_2(name = "webTicketingUrl") val webTicketingUrl: String,
    @p_2(name = "webUrl") val webUrl: String,

    @p_2(name = "adjustEventToken") val adjustEventToken: String? = "",
    @p_2(name = "description") val description: String? = null,
    @p_2(name = "hashtag") val hashtag: String? = null,
    @p_2(name = "requestUserStatus") val requestUserStatus: EventUserType? = null,
    @p_2(name = "subtitle") val subtitle: String? = null,
    @p_2(name = "youtubeLiveVideoId") val youtubeLiveVideoId: String? = null
) {
    // Each constant keeps its wire string twice: the Json name is used in mapping and value is
    // available to code, so IN_SESSION pairs with "InSession".
    enum class EventStatus(val value: String) {
        @p_2(name = "InPreparation") IN_PREPARATION("InPreparation"),
        @p_2(name = "InSession") IN_SESSION("InSession"),
        @p_2(name = "Finished") FINISHED("Finished")
    }
    // Constants pair with wire strings the same way, so UNLISTED maps to "Unlisted" in both its
    // Json name and value.
    enum class PrivacyType(val value: String) {
        @p_2(name = "Public") PUBLIC("Public"),
        @p_2(name = "Unlisted") UNLISTED("Unlisted"),
        @p_2(name = "Private") PRIVATE("Private")
    }
}
