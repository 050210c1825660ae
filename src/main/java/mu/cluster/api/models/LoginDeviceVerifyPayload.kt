/*
 * Request body that Moshi serializes, holding one required userCode string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LoginDeviceVerifyPayload(
  @JsonName(name = "userCode") val userCode: String
)
