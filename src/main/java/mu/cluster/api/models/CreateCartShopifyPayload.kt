/*
 * Moshi-mapped body pairing one ShopifyCartLineInputType line with a store domain string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CreateCartShopifyPayload(
    @p_2(name = "line")
    val line: ShopifyCartLineInputType,
    @p_2(name = "storeDomain")
    val storeDomain: String
)
