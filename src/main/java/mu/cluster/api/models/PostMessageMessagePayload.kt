/*
 * Moshi JSON payload carrying a single required text field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostMessageMessagePayload(
  @JsonName(name = "text") val text: String,
)
