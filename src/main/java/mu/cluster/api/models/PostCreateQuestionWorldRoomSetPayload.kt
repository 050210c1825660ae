/*
 * Request body pairing required question text with a list of choice strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostCreateQuestionWorldRoomSetPayload(
  @p_2(name = "choices")
  public val choices: List<String>,
  @p_2(name = "text")
  public val text: String
)
