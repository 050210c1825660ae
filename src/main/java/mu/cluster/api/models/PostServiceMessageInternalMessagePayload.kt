/*
 * Carries operator, text and user id as one JSON body; each field is non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostServiceMessageInternalMessagePayload(
  @JsonName(name = "operator")
  val operator: String,
  @JsonName(name = "text")
  val text: String,
  @JsonName(name = "userId")
  val userId: String,
) {
}
