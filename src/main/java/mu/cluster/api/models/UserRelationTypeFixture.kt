/*
 * Builds a UserRelationType with NOT_RELATED status and a fixture User, unless the caller passes
 * either one.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<UserRelationType>.fixture(
    friendStatus: UserRelationType.FriendStatus = UserRelationType.FriendStatus.NOT_RELATED,
    user: User = User::class.fixture(),
) = UserRelationType(
    friendStatus,
    user,
)
