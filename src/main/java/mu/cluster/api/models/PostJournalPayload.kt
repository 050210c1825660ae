/*
 * Moshi JSON payload for a photo id, with body text defaulting to an empty string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostJournalPayload(
  @JsonName(name = "photoId") val photoId: String,
  @JsonName(name = "body") val body: String? = "",
)
