package mu.cluster.api.models

import json.JsonName

/**
 * Same shape as the accessory variant. Only the class type separates item from accessory requests.
 */
data class PostBulkDisableOfficialsInternalProductUgcItemTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
