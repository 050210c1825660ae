/*
 * Builds RoomResponse test instances with a default for every property, so a caller sets only the
 * fields a case needs. Defaults for nested models come from those types' own fixture functions.
 * Kotlin evaluates default arguments on each call, so every call gets newly built nested objects.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Called on the class, as in RoomResponse::class.fixture(eventStatus =
 * RoomResponse.EventStatus.FINISHED), which returns a room with that status and all other
 * defaults. The updatedAt default is OffsetDateTime.MIN, the earliest value the type supports.
 * Both lists default to empty.
 */
fun KClass<RoomResponse>.fixture(
    archiveDataStatus: RoomResponse.ArchiveDataStatus = RoomResponse.ArchiveDataStatus.READY,
    design: RoomDesign = RoomDesign::class.fixture(),
    detail: RoomDetail = RoomDetail::class.fixture(),
    eventStatus: RoomResponse.EventStatus = RoomResponse.EventStatus.IN_PREPARATION,
    id: String = "id",
    isArchivePublishAllowed: Boolean = false,
    isArchivePublished: Boolean = false,
    isSaleTicketing: Boolean = false,
    name: String = "name",
    owner: User = User::class.fixture(),
    participations: List<RoomParticipation> = listOf(),
    privacyType: RoomResponse.PrivacyType = RoomResponse.PrivacyType.PUBLIC,
    reservation: RoomReservation = RoomReservation::class.fixture(),
    ticketings: List<RoomTicketing> = listOf(),
    updatedAt: OffsetDateTime = OffsetDateTime.MIN,
    venue: Venue = Venue::class.fixture(),
    worldRoomSetId: String = "worldRoomSetId",
    worldRoomSetType: RoomResponse.WorldRoomSetType = RoomResponse.WorldRoomSetType.WORLD,
    archive: ArchiveResponse? = null,
    youtubeLiveVideoId: String? = null
) = RoomResponse(
    archiveDataStatus = archiveDataStatus,
    design = design,
    detail = detail,
    eventStatus = eventStatus,
    id = id,
    isArchivePublishAllowed = isArchivePublishAllowed,
    isArchivePublished = isArchivePublished,
    isSaleTicketing = isSaleTicketing,
    name = name,
    owner = owner,
    participations = participations,
    privacyType = privacyType,
    reservation = reservation,
    ticketings = ticketings,
    updatedAt = updatedAt,
    venue = venue,
    worldRoomSetId = worldRoomSetId,
    worldRoomSetType = worldRoomSetType,
    archive = archive,
    youtubeLiveVideoId = youtubeLiveVideoId
)
