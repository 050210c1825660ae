/*
 * Moshi request model holding one token under the JSON key "token".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ConfirmEmailVerificationAccountEmailPayload(
    @JsonName(name = "token")
    val token: String
)
