/*
 * Moshi response model that wraps a single non-null Avatar under the "avatar" key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PaidAvatarBuyResultResponse(
  @JsonName(name = "avatar") val avatar: Avatar,
)
