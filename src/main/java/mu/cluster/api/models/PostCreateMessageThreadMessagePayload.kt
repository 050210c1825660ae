/*
 * Request body holding one required user id string for serialization.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostCreateMessageThreadMessagePayload(
  @p_2(name = "userId")
  public val userId: String
)
