/*
 * Describes an avatar with its motion settings as a Moshi-mapped JSON object: the avatar fields of
 * UserAvatarResponse without uploadedAt, plus isMotionSelectable and two nested enums.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UserAvatarWithConfigResponse(
  @JsonName(name = "avatarId")
  val avatarId: String,
  @JsonName(name = "avatarThumbnailUrl")
  val avatarThumbnailUrl: String,
  @JsonName(name = "avatarUrl")
  val avatarUrl: String,
  @JsonName(name = "avatarVrmSpecVersion")
  val avatarVrmSpecVersion: String,
  @JsonName(name = "canCoordinate")
  val canCoordinate: Boolean,
  @JsonName(name = "canDelete")
  val canDelete: Boolean,
  @JsonName(name = "invalid")
  val invalid: Boolean,
  @JsonName(name = "isCurrentAvatar")
  val isCurrentAvatar: Boolean,
  @JsonName(name = "isMotionSelectable")
  val isMotionSelectable: Boolean,
  @JsonName(name = "motionTypeName")
  val motionTypeName: MotionTypeName,
  @JsonName(name = "avatarName")
  val avatarName: String? = null,
  @JsonName(name = "motionType")
  val motionType: MotionType? = null,
  @JsonName(name = "userId")
  val userId: String? = null,
) {
  enum class MotionType(val value: String) {
    @JsonName(name = "Normal")
    NORMAL("Normal"),

    @JsonName(name = "Cute")
    CUTE("Cute"),

    @JsonName(name = "Cool")
    COOL("Cool"),
  }

  /**
   * Follows the MotionType pattern, but the motionTypeName field using it is non-null with no
   * default.
   */
  enum class MotionTypeName(val value: String) {
    @JsonName(name = "Default")
    DEFAULT("Default"),

    @JsonName(name = "TypeA")
    TYPE_A("TypeA"),

    @JsonName(name = "TypeB")
    TYPE_B("TypeB"),
  }
}
