package mu.cluster.api.models

import json.JsonName

/**
 * Request body carrying one required userCode with no default value.
 */
data class PostAuthLinkRequestVerificationAccountPayload(
    @JsonName(name = "userCode")
    val userCode: String,
)
