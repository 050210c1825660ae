/*
 * Bundles an Oculus receipt with the user's access token; both are non-null strings without
 * defaults.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class OculusReceiptPayload(
  /**
   * Oculusのレシート
   *
   */
  @JsonName(name = "receipt")
  val receipt: String,
  /**
   * Oculusのユーザーアクセストークン
   *
   */
  @JsonName(name = "userAccessToken")
  val userAccessToken: String
)
