package mu.cluster.api.models

import json.JsonName

/**
 * Sends back the deviceCode taken from the authorize response.
 */
data class LoginDeviceRequestTokenPayload(
        @JsonName(name="deviceCode") val deviceCode: kotlin.String
)
