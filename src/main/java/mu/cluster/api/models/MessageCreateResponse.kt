/*
 * Response that Moshi maps from JSON, holding a single Long under the key messageId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class MessageCreateResponse(
  @JsonName(name = "messageId") val messageId: Long
)
