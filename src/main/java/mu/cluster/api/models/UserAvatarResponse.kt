/*
 * Describes one avatar entry as a Moshi-mapped JSON object, with eight non-null fields and three
 * nullable ones that default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * Each JSON key matches its property name, so renaming a Kotlin property leaves its wire key
 * unchanged.
 */
data class UserAvatarResponse(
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
  @JsonName(name = "avatarName")
  val avatarName: String? = null,
  @JsonName(name = "uploadedAt")
  val uploadedAt: OffsetDateTime? = null,
  @JsonName(name = "userId")
  val userId: String? = null,
)
