package mu.cluster.api.models

import json.JsonName

/**
 * Same shape as the private accessory payload: ownerUserId plus productUgcIds.
 */
data class PostBulkPublishLatestPrivatelyInternalProductUgcItemTemplatePayload(
    @JsonName(name = "ownerUserId")
    val ownerUserId: String,

    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
