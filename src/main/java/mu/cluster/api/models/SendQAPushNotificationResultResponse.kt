/*
 * Moshi-mapped result of a QA push send, holding success and failure counts plus a list of
 * per-send responses.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SendQAPushNotificationResultResponse(
  @JsonName(name = "failureCount") val failureCount: Long,
  @JsonName(name = "responses") val responses: List<QAPushNotificationSendResponse>,
  @JsonName(name = "successCount") val successCount: Long,
)
