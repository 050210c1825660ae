package mu.cluster.api.models

import json.JsonName

/**
 * Both IDs are required for each target to identify one purchase.
 */
data class ProductUgcItemTemplateBulkBuyTargetType(
    @JsonName("productRevsetId")
    val productRevsetId: String,
    @JsonName("productUgcId")
    val productUgcId: String
)
