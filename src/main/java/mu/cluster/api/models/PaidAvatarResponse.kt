/*
 * Moshi model for one paid avatar: its Avatar, id, name, description, thumbnails, the own flag and
 * a Long price and lastUpdatedAt, all required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PaidAvatarResponse(
  @JsonName(name = "avatar") val avatar: Avatar,
  @JsonName(name = "description") val description: String,
  @JsonName(name = "id") val id: String,
  @JsonName(name = "lastUpdatedAt") val lastUpdatedAt: Long,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "own") val own: Boolean,
  @JsonName(name = "price") val price: Long,
  @JsonName(name = "thumbnails") val thumbnails: List<String>
)
