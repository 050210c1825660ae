/*
 * Wraps one required text string as the JSON body under text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostTweetPhotoPayload(
  @JsonName(name = "text")
  val text: String,
) {
}
