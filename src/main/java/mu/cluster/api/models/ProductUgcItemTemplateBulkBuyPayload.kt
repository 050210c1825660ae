package mu.cluster.api.models

import json.JsonName

/**
 * Every target is bought in one request; roomId is omitted when null.
 */
data class ProductUgcItemTemplateBulkBuyPayload(
    @JsonName("consumingCC")
    val consumingCC: Long,
    @JsonName("targets")
    val targets: List<ProductUgcItemTemplateBulkBuyTargetType>,
    @JsonName("roomId")
    val roomId: String? = null
)
