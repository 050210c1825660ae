/*
 * Pairs a Shopify access token with a store domain, mapped to JSON keys of the same names through
 * Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class AddStoreInternalShopifyPayload(
    @Json(name = "shopifyAccessToken") val shopifyAccessToken: String,
    @Json(name = "storeDomain") val storeDomain: String,
)
