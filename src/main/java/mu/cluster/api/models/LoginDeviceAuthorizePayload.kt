/*
 * Payload with one string field, serialized under the JSON key clientID.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LoginDeviceAuthorizePayload(
        @JsonName(name="clientID") val clientID: kotlin.String
)
