/*
 * Moshi model with a single traceId string read from the JSON key "traceId".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AsyncNotifyResponse(
  @p_2(name = "traceId") val traceId: String,
)
