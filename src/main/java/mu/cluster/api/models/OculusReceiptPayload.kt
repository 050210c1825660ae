package mu.cluster.api.models

import ff.JsonName

/**
 * Oculus receipt plus user access token, both required strings.
 */
data class OculusReceiptPayload(
  /**
   * Oculusのレシート
   *
   */
  @JsonName("receipt")
  val receipt: String,
  /**
   * Oculusのユーザーアクセストークン
   *
   */
  @JsonName("userAccessToken")
  val userAccessToken: String
)
