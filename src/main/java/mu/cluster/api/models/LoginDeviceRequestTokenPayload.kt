/*
 * Carries a single deviceCode string, keyed like the authorize response's deviceCode.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LoginDeviceRequestTokenPayload(
        @JsonName(name="deviceCode") val deviceCode: kotlin.String
)
