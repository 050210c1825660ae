/*
 * Moshi model pairing an authLinkUrl with a userCode, both non-null strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AuthLinkRequestCreateResponse(
  @p_2(name = "authLinkUrl") val authLinkUrl: String,
  @p_2(name = "userCode") val userCode: String,
)
