package mu.cluster.api.models

import json.JsonName

/**
 * An empty list is valid and still needs the key present.
 */
data class ProductUgcDisplayDetailListResponse(
    @JsonName("productUgcDisplayDetails")
    val productUgcDisplayDetails: List<ProductUgcDisplayDetailType>
)
