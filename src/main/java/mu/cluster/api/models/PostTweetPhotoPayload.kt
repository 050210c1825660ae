package mu.cluster.api.models

import json.JsonName

/**
 * Carries only the text; no file ID field exists here.
 */
data class PostTweetPhotoPayload(
  @JsonName(name = "text")
  val text: String,
) {
}
