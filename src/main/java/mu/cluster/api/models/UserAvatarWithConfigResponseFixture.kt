/*
 * Builds a sample UserAvatarWithConfigResponse through an extension on its KClass, called as
 * UserAvatarWithConfigResponse::class.fixture(), overriding only the fields a case needs. By
 * default each string field holds its own parameter name, avatarName and userId are null, and the
 * motion enums are NORMAL and DEFAULT.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Arguments reach the constructor by name, so the order listed here need not match the
 * constructor's.
 */
fun KClass<UserAvatarWithConfigResponse>.fixture(
  avatarId: String = "avatarId",
  avatarThumbnailUrl: String = "avatarThumbnailUrl",
  avatarUrl: String = "avatarUrl",
  avatarVrmSpecVersion: String = "avatarVrmSpecVersion",
  canCoordinate: Boolean = true,
  canDelete: Boolean = true,
  invalid: Boolean = false,
  isCurrentAvatar: Boolean = true,
  isMotionSelectable: Boolean = false,
  motionType: UserAvatarWithConfigResponse.MotionType = UserAvatarWithConfigResponse.MotionType.NORMAL,
  avatarName: String? = null,
  userId: String? = null,
  motionTypeName: UserAvatarWithConfigResponse.MotionTypeName = UserAvatarWithConfigResponse.MotionTypeName.DEFAULT,
): UserAvatarWithConfigResponse = UserAvatarWithConfigResponse(
    avatarId = avatarId,
    avatarThumbnailUrl = avatarThumbnailUrl,
    avatarUrl = avatarUrl,
    avatarVrmSpecVersion = avatarVrmSpecVersion,
    canCoordinate = canCoordinate,
    canDelete = canDelete,
    invalid = invalid,
    isCurrentAvatar = isCurrentAvatar,
    isMotionSelectable = isMotionSelectable,
    motionTypeName = motionTypeName,
    avatarName = avatarName,
    motionType = motionType,
    userId = userId,
)
