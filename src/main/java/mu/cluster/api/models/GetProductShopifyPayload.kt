package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 *
 *
 * @param id product id
 *
 * @param storeDomain store domain
 * */

data class GetProductShopifyPayload (
    /* product id */
    @JsonName(name = "id")
    val id: kotlin.String,
    /* store domain */
    @JsonName(name = "storeDomain")
    val storeDomain: kotlin.String
)
