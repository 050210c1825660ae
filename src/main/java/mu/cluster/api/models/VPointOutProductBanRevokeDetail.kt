package mu.cluster.api.models

import json.JsonName

/**
 * Decoded from the outProductBanRevoke detail; productName is required and non-null.
 */
data class VPointOutProductBanRevokeDetail(
    @JsonName("productName")
    val productName: String
)
