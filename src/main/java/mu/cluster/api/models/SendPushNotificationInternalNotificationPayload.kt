/*
 * Moshi-mapped payload pairing a message of any shape with one user id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SendPushNotificationInternalNotificationPayload(
  @JsonName(name = "message") val message: Any,
  @JsonName(name = "userId") val userId: String,
)
