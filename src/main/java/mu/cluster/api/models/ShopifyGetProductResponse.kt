/*
 * Envelope whose JSON key "product" carries a single product value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyGetProductResponse(
    @JsonName(name = "product")
    val product: ShopifyProductType
)
