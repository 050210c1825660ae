/*
 * Moshi-mapped input pairing a cart line ID with its new quantity.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyCartLineUpdateInputType(
    @JsonName(name = "cartLineId")
    val cartLineId: String,
    @JsonName(name = "quantity")
    val quantity: Long
)
