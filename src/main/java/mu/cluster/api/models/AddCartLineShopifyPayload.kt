/*
 * Carries id and storeDomain strings plus a ShopifyCartLineInputType line, each under its matching
 * JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AddCartLineShopifyPayload(

    @p_2(name = "id")
    val id: String,

    @p_2(name = "line")
    val line: ShopifyCartLineInputType,

    @p_2(name = "storeDomain")
    val storeDomain: String,
)
