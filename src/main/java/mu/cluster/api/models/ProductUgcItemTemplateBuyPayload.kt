package mu.cluster.api.models

import json.JsonName

/**
 * Single-item counterpart of the bulk payload, without a productUgcId field.
 */
data class ProductUgcItemTemplateBuyPayload(
    @JsonName("consumingCC")
    val consumingCC: Long,
    @JsonName("productRevsetId")
    val productRevsetId: String,
    @JsonName("roomId")
    val roomId: String? = null
)
