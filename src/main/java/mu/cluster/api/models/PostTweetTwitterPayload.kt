package mu.cluster.api.models

import json.JsonName

/**
 * Both the file ID and the text are required.
 */
data class PostTweetTwitterPayload(
  @JsonName(name = "fileId")
  val fileId: String,
  @JsonName(name = "text")
  val text: String,
) {
}
