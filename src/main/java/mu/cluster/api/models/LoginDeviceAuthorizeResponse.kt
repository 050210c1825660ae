/*
 * Holds four device authorization fields; deviceCode uses the same JSON key that
 * LoginDeviceRequestTokenPayload sends, and expiresIn is a Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LoginDeviceAuthorizeResponse(
        @JsonName(name="deviceCode") val deviceCode: kotlin.String,
        @JsonName(name="expiresIn") val expiresIn: kotlin.Long,
        @JsonName(name="userCode") val userCode: kotlin.String,
        @JsonName(name="verificationUri") val verificationUri: kotlin.String
)
