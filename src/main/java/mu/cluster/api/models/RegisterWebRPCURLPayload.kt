/*
 * JSON body holding a single url string, mapped through Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RegisterWebRPCURLPayload(
    @JsonName(name = "url") val url: String,
)
