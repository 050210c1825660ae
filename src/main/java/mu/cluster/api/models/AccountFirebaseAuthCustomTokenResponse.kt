/*
 * Response that carries one custom token for Firebase Authentication.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class AccountFirebaseAuthCustomTokenResponse(
    @JsonName(name = "token")
    val token: kotlin.String
)
