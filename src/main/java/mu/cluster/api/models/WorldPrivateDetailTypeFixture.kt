/*
 * Builds a WorldPrivateDetailType with a default for every field, so a caller names only the
 * fields it cares about, as in WorldPrivateDetailType::class.fixture(name = "x"). Strings default
 * to their own field name, counts to zero, lists to empty and times to OffsetDateTime.MIN. Nested
 * objects come from their own fixture functions.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime

import kotlin.reflect.KClass

/**
 * Arguments reach the constructor by position, not by name, so their order must follow the
 * WorldPrivateDetailType constructor rather than this parameter list. Here followerCountByCreator
 * and followingCountByCreator are passed right after eventEntryCount, though they are declared
 * last above, so adding or moving a field means editing both lists. Kotlin evaluates the nested
 * fixture defaults for creator, group, liveEntry and requestUserStatus anew on each call that
 * omits them.
 */
fun KClass<WorldPrivateDetailType>.fixture(
    allowEvent: Boolean = true,
    betaEnabled: Boolean = false,
    canEntry: Boolean = true,
    canPrivate: Boolean = true,
    canPublish: Boolean = true,
    category: WorldPrivateDetailType.Category = WorldPrivateDetailType.Category.SOCIAL,
    creator: User = User::class.fixture(),
    deeplinkForDynamicLink: String = "deeplinkForDynamicLink",
    enable: Boolean = true,
    eventEntryCount: Long = 0,
    group: Group = Group::class.fixture(),
    id: String = "id",
    isLiked: Boolean = false,
    likeCount: Long = 0,
    liveEntry: WorldRoomSetLiveEntry = WorldRoomSetLiveEntry::class.fixture(),
    name: String = "name",
    originalImageUrl: String = "originalImageUrl",
    playCount: Long = 0,
    privacyType: WorldPrivateDetailType.PrivacyType = WorldPrivateDetailType.PrivacyType.PUBLIC,
    sdkType: WorldPrivateDetailType.SdkType = WorldPrivateDetailType.SdkType.CRAFT,
    sdkVersion: String = "sdkVersion",
    thumbnailUrl: String = "thumbnailUrl",
    ticketings: List<RoomTicketing> = emptyList(),
    venueCreatedAt: OffsetDateTime = OffsetDateTime.MIN,
    venueId: String = "venueId",
    venueSize: Long = 0,
    venueUpdatedAt: OffsetDateTime = OffsetDateTime.MIN,
    worldType: WorldPrivateDetailType.WorldType = WorldPrivateDetailType.WorldType.NORMAL,
    adjustEventToken: String = "adjustEventToken",
    description: String = "description",
    requestUserStatus: WorldUserType = WorldUserType::class.fixture(),
    venuePublishedAt: OffsetDateTime = OffsetDateTime.MIN,
    webTicketingUrl: String = "webTicketingUrl",
    webUrl: String = "webUrl",
    followingCountByCreator: Long = 0,
    followerCountByCreator: Long = 0,
): WorldPrivateDetailType = WorldPrivateDetailType(
    allowEvent,
    betaEnabled,
    canEntry,
    canPrivate,
    canPublish,
    category,
    creator,
    deeplinkForDynamicLink,
    enable,
    eventEntryCount,
    followerCountByCreator,
    followingCountByCreator,
    group,
    id,
    isLiked,
    likeCount,
    liveEntry,
    name,
    originalImageUrl,
    playCount,
    privacyType,
    sdkType,
    sdkVersion,
    thumbnailUrl,
    ticketings,
    venueCreatedAt,
    venueId,
    venueSize,
    venueUpdatedAt,
    worldType,
    adjustEventToken,
    description,
    requestUserStatus,
    venuePublishedAt,
    webTicketingUrl,
    webUrl,
)
