/*
 * Supplies a test factory, called on the class reference as LantaDexResponse::class.fixture(),
 * that fills every constructor argument with a placeholder and lets a test override any one of
 * them by name. The nested User, WorldRoomSetLiveEntry and WorldUserType defaults come from their
 * own fixture extensions, so each call builds a full object graph. The WorldLikeResponse fixture
 * uses this one as its default detail.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Builds a test LantaDexResponse with every field overridable by name. Timestamps default to
 * OffsetDateTime.now() at each call, so two fixtures built separately are generally not equal;
 * pass fixed times when comparing. Nullable fields default to non-null values, so pass null
 * explicitly to test absent data.
 */
fun KClass<LantaDexResponse>.fixture(
    allowEvent: Boolean = true,
    betaEnabled: Boolean = false,
    canEntry: Boolean = true,
    category: LantaDexResponse.Category = LantaDexResponse.Category.SOCIAL,
    creator: User = User::class.fixture(),
    deeplinkForDynamicLink: String = "deeplinkForDynamicLink",
    eventEntryCount: Long = 0L,
    id: String = "id",
    isLiked: Boolean = false,
    likeCount: Long = 0L,
    liveEntry: WorldRoomSetLiveEntry = WorldRoomSetLiveEntry::class.fixture(),
    name: String = "name",
    originalImageUrl: String = "originalImageUrl",
    playCount: Long = 0L,
    privacyType: LantaDexResponse.PrivacyType = LantaDexResponse.PrivacyType.PUBLIC,
    sdkType: LantaDexResponse.SdkType = LantaDexResponse.SdkType.CLUSTER_CREATOR_KIT,
    sdkVersion: String = "sdkVersion",
    thumbnailUrl: String = "thumbnailUrl",
    ticketings: List<RoomTicketing> = emptyList(),
    venueCreatedAt: OffsetDateTime = OffsetDateTime.now(),
    venueId: String = "venueId",
    venueSize: Long = 0L,
    venueUpdatedAt: OffsetDateTime = OffsetDateTime.now(),
    worldType: LantaDexResponse.WorldType = LantaDexResponse.WorldType.NORMAL,
    adjustEventToken: String? = "adjustEventToken",
    description: String? = "description",
    requestUserStatus: WorldUserType? = WorldUserType::class.fixture(),
    venuePublishedAt: OffsetDateTime? = OffsetDateTime.now(),
    webTicketingUrl: String? = "webTicketingUrl",
    webUrl: String? = "webUrl",
    followingCountByCreator: Long = 0L,
    followerCountByCreator: Long = 0L,
): LantaDexResponse {
    // Arguments are passed by position, so their order must follow LantaDexResponse's constructor
    // rather than this parameter list. For example, the two creator counts are declared last above
    // but go in eighth and ninth here, follower before following. Both are Long, so swapping them
    // would still compile and would only show up as wrong values.
    return LantaDexResponse(
        allowEvent,
        betaEnabled,
        canEntry,
        category,
        creator,
        deeplinkForDynamicLink,
        eventEntryCount,
        followerCountByCreator,
        followingCountByCreator,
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
}
