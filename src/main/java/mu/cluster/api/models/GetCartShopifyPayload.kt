/*
 * Moshi-mapped payload pairing a cart id with its store domain, both non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class GetCartShopifyPayload(
    @p_2(name = "id")
    val id: String,

    @p_2(name = "storeDomain")
    val storeDomain: String
)
