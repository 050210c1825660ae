/*
 * Moshi payload with a required entryId string and a required Long lastUpdatedAt.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PaidAvatarPayload(

  @JsonName(name = "entryId") val entryId: String,
  @JsonName(name = "lastUpdatedAt") val lastUpdatedAt: Long

)
