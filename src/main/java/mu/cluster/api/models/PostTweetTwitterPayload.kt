/*
 * Pairs a fileId with a text string; both keys are required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostTweetTwitterPayload(
  @JsonName(name = "fileId")
  val fileId: String,
  @JsonName(name = "text")
  val text: String,
) {
}
