/*
 * Builds a UserEntity from fixed placeholder defaults through UserEntity::class.fixture(), so
 * callers pass only the fields they want to change.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass

fun KClass<UserEntity>.fixture(
    userId: String = "userId",
    username: String = "username",
    displayName: String? = "displayName",
    photoUrl: String? = "photoUrl",
    shareUrl: String = "shareUrl",
    isCertified: Boolean = true,
    isDeleted: Boolean = false,
    bio: String = "bio"
) = UserEntity(
    userId = userId,
    username = username,
    displayName = displayName,
    photoUrl = photoUrl,
    shareUrl = shareUrl,
    isCertified = isCertified,
    isDeleted = isDeleted,
    bio = bio
)
