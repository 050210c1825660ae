package mu.cluster.api.models

import json.JsonName

/**
 * The JSON key is singular though it carries a list of IDs.
 */
data class ProductUgcIDsPayload(
    @JsonName("productUgcId")
    val productUgcId: List<String>
)
