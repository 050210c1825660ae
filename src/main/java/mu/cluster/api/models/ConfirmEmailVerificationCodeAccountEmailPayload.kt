/*
 * Moshi model pairing a code and an email under matching JSON keys.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ConfirmEmailVerificationCodeAccountEmailPayload(
    @JsonName(name = "code")
    val code: String,
    @JsonName(name = "email")
    val email: String
)
