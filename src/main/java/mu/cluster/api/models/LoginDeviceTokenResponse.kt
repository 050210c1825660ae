/*
 * Response body that Moshi maps from JSON, holding one token string under the key token.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LoginDeviceTokenResponse(
  @JsonName(name = "token") val token: String
)
