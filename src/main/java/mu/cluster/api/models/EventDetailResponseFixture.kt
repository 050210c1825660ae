/*
 * Builds an EventDetailResponse from placeholder values, so a caller overrides only the fields a
 * case cares about. Each nested object comes from its own type's fixture extension. Those defaults
 * are evaluated afresh on every call, so two results never share a nested instance. Strings
 * default to their own parameter name, lists to empty and counts to zero.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Arguments reach the constructor by position, so the call's order must follow the constructor's
 * parameters, not this list: the two owner counts are declared last but passed fourth and fifth,
 * right after eventStatus. Nullable fields default to non-null values, so pass null explicitly to
 * cover an absent field. updatedAt defaults to OffsetDateTime.now() read at each call, so two
 * otherwise default results usually differ in that field unless a fixed time is passed.
 */
fun KClass<EventDetailResponse>.fixture(deeplinkForDynamicLink: String = "deeplinkForDynamicLink",
                   design: RoomDesign = RoomDesign::class.fixture(),
                   eventStatus: EventDetailResponse.EventStatus = EventDetailResponse.EventStatus.IN_PREPARATION,
                   id: String = "id",
                   liveEntry: WorldRoomSetLiveEntry = WorldRoomSetLiveEntry::class.fixture(),
                   name: String = "name",
                   originalImageUrl: String = "originalImageUrl",
                   owner: User = User::class.fixture(),
                   participations: List<RoomParticipation> = emptyList(),
                   privacyType: EventDetailResponse.PrivacyType = EventDetailResponse.PrivacyType.PUBLIC,
                   reservation: RoomReservation = RoomReservation::class.fixture(),
                   thumbnailUrl: String = "thumbnailUrl",
                   ticketings: List<RoomTicketing> = emptyList(),
                   updatedAt: OffsetDateTime = OffsetDateTime.now(),
                   venue: Venue = Venue::class.fixture(),
                   venueSize: Long = 0,
                   watchCount: Long = 0,
                   webTicketingUrl: String = "webTicketingUrl",
                   webUrl: String = "webUrl",
                   adjustEventToken: String? = "adjustEventToken",
                   description: String? = "description",
                   hashtag: String? = "hashtag",
                   requestUserStatus: EventUserType? = EventUserType::class.fixture(),
                   subtitle: String? = "subtitle",
                   youtubeLiveVideoId: String? = "youtubeLiveVideoId",
                   followingCountByOwner: Long = 0L,
                   followerCountByOwner: Long = 0L): EventDetailResponse =
    EventDetailResponse(deeplinkForDynamicLink,
                        design,
                        eventStatus,
                        followerCountByOwner,
                        followingCountByOwner,
                        id,
                        liveEntry,
                        name,
                        originalImageUrl,
                        owner,
                        participations,
                        privacyType,
                        reservation,
                        thumbnailUrl,
                        ticketings,
                        updatedAt,
                        venue,
                        venueSize,
                        watchCount,
                        webTicketingUrl,
                        webUrl,
                        adjustEventToken,
                        description,
                        hashtag,
                        requestUserStatus,
                        subtitle,
                        youtubeLiveVideoId)
