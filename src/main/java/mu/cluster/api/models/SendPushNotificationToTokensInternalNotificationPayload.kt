/*
 * Moshi-mapped payload pairing a message of any shape with a tokens string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SendPushNotificationToTokensInternalNotificationPayload(
  @JsonName(name = "message") val message: Any,
  @JsonName(name = "tokens") val tokens: String,
)
