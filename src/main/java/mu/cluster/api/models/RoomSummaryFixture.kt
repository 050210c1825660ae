/*
 * Called as RoomSummary::class.fixture() to build a RoomSummary with defaults for every field.
 * Strings default to their own field names, the room is a public, in-session event, and the nested
 * fields use their own fixtures. Pass named arguments to change only what a case needs, for
 * example privacyType = PRIVATE.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<RoomSummary>.fixture(
    detail: RoomDetail = RoomDetail::class.fixture(),
    eventStatus: RoomSummary.EventStatus = RoomSummary.EventStatus.IN_SESSION,
    id: String = "id",
    name: String = "name",
    owner: User = User::class.fixture(),
    privacyType: RoomSummary.PrivacyType = RoomSummary.PrivacyType.PUBLIC,
    reservation: RoomReservation = RoomReservation::class.fixture(),
    webUrl: String = "webUrl",
    worldRoomSetId: String = "worldRoomSetId",
    worldRoomSetType: RoomSummary.WorldRoomSetType = RoomSummary.WorldRoomSetType.EVENT,
) = RoomSummary(
    detail,
    eventStatus,
    id,
    name,
    owner,
    privacyType,
    reservation,
    webUrl,
    worldRoomSetId,
    worldRoomSetType,
)
