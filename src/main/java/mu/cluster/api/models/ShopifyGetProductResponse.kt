package mu.cluster.api.models

import json.JsonName

/**
 * Wrapper whose single product field maps the JSON key "product".
 */
data class ShopifyGetProductResponse(
    @JsonName("product")
    val product: ShopifyProductType
)
