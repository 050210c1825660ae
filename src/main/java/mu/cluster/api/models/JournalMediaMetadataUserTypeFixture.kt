/*
 * Builds a JournalMediaMetadataUserType for tests with a fixture User, zero counts and NOT_RELATED
 * status, and callers override only the fields they need.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<JournalMediaMetadataUserType>.fixture(
    user: User = User::class.fixture(),
    followerCount: Long = 0L,
    followingCount: Long = 0L,
    friendStatus: JournalMediaMetadataUserType.FriendStatus = JournalMediaMetadataUserType.FriendStatus.NOT_RELATED
) = JournalMediaMetadataUserType(
    followerCount = followerCount,
    followingCount = followingCount,
    friendStatus = friendStatus,
    user = user
)
