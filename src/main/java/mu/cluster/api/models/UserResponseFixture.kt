/*
 * Builds a UserResponse whose string fields default to placeholder text, with BEGINNER rank and
 * both flags false. Any argument can be overridden by name.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<UserResponse>.fixture(
    isCertified: Boolean = false,
    isDeleted: Boolean = false,
    rank: UserResponse.Rank = UserResponse.Rank.BEGINNER,
    userId: String = "userId",
    bio: String? = "bio",
    displayName: String? = "displayName",
    photoUrl: String? = "",
    shareUrl: String? = "",
    username: String? = "username",
) = UserResponse(
    isCertified,
    isDeleted,
    rank,
    userId,
    bio,
    displayName,
    photoUrl,
    shareUrl,
    username,
)
