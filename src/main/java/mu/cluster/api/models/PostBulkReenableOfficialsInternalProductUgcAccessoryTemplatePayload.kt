package mu.cluster.api.models

import json.JsonName

/**
 * Same single-list shape as the disable payloads.
 */
data class PostBulkReenableOfficialsInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
