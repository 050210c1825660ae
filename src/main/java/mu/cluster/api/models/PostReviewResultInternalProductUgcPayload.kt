/*
 * Request body reporting a review outcome, accepted or rejected, for the request identified by
 * requestId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostReviewResultInternalProductUgcPayload(
  @JsonName(name = "requestId")
  val requestId: String,
  @JsonName(name = "result") val result: Result,
) {

  enum class Result(val value: String) {
    @JsonName(name = "ACCEPTED")
    ACCEPTED("ACCEPTED"),

    @JsonName(name = "REJECTED")
    REJECTED("REJECTED")

  }
}
