/*
 * Moshi-mapped request body with an optional email string, null by default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostAuthLinkRequestAccountPayload(
    @JsonName(name = "email")
    val email: String? = null,
)
