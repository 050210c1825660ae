/*
 * Moshi-mapped request body carrying one required, non-null userCode string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostAuthLinkRequestVerificationAccountPayload(
    @JsonName(name = "userCode")
    val userCode: String,
)
