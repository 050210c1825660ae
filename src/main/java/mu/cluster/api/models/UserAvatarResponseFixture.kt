/*
 * Builds UserAvatarResponse test values through an extension on its KClass, called as
 * UserAvatarResponse::class.fixture(), where each argument overrides one field.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<UserAvatarResponse>.fixture(
  avatarId: String = "avatarId",
  avatarThumbnailUrl: String = "avatarThumbnailUrl",
  avatarUrl: String = "avatarUrl",
  avatarVrmSpecVersion: String = "avatarVrmSpecVersion",
  canCoordinate: Boolean = true,
  canDelete: Boolean = true,
  invalid: Boolean = false,
  isCurrentAvatar: Boolean = true,
  avatarName: String? = null,
  userId: String? = null,
): UserAvatarResponse {
  // Since uploadedAt is not passed, every fixture has it null; the defaults give a valid, current,
  // coordinatable and deletable avatar.
  return UserAvatarResponse(
    avatarId = avatarId,
    avatarThumbnailUrl = avatarThumbnailUrl,
    avatarUrl = avatarUrl,
    avatarVrmSpecVersion = avatarVrmSpecVersion,
    canCoordinate = canCoordinate,
    canDelete = canDelete,
    invalid = invalid,
    isCurrentAvatar = isCurrentAvatar,
    avatarName = avatarName,
    userId = userId
  )
}
