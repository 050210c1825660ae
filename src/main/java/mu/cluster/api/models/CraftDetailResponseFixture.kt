/*
 * Test-data builders for CraftDetailResponse, called as CraftDetailResponse::class.fixture(...) so
 * a test overrides only the fields it cares about. Nested values come from the
 * WorldRoomSetLiveEntry, User and CraftPublishedWorldType fixtures, and each is built anew per
 * call. The same holds for createdAt and lastSnapshotCreatedAt, which read the current clock on
 * every call.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Arguments reach the constructor positionally, in an order unlike this parameter list: the three
 * crafter fields go right after createdAt. Since followerCountByCrafter and
 * followingCountByCrafter are both Long, reordering either side would swap them with no compile
 * error.
 */
fun KClass<CraftDetailResponse>.fixture(
    betaEnabled: Boolean = false,
    craftUseType: CraftDetailResponse.CraftUseType = CraftDetailResponse.CraftUseType.NORMAL,
    createdAt: OffsetDateTime = OffsetDateTime.now(),
    id: String = "id",
    liveEntry: WorldRoomSetLiveEntry = WorldRoomSetLiveEntry::class.fixture(),
    name: String = "name",
    originalImageUrl: String = "originalImageUrl",
    owner: User = User::class.fixture(),
    privacyType: CraftDetailResponse.PrivacyType = CraftDetailResponse.PrivacyType.PUBLIC,
    thumbnailUrl: String = "thumbnailUrl",
    utilization: Double = 0.0,
    utilizationCalculated: Boolean = true,
    venueId: String = "venueId",
    venueSize: Long = 0,
    webUrl: String = "webUrl",
    adjustEventToken: String? = "adjustEventToken",
    description: String? = "description",
    lastSnapshotCreatedAt: OffsetDateTime? = OffsetDateTime.now(),
    publishedWorld: CraftPublishedWorldType? = CraftPublishedWorldType::class.fixture(),
    friendStatusForCrafter: CraftDetailResponse.FriendStatusWithCraftOwner = CraftDetailResponse.FriendStatusWithCraftOwner.NOT_RELATED,
    followingCountByCrafter: Long = 0,
    followerCountByCrafter: Long = 0,
) = CraftDetailResponse(
    betaEnabled,
    craftUseType,
    createdAt,
    followerCountByCrafter,
    followingCountByCrafter,
    friendStatusForCrafter,
    id,
    liveEntry,
    name,
    originalImageUrl,
    owner,
    privacyType,
    thumbnailUrl,
    utilization,
    utilizationCalculated,
    venueId,
    venueSize,
    webUrl,
    adjustEventToken,
    description,
    lastSnapshotCreatedAt,
    publishedWorld
)
