/*
 * Moshi payload carrying a required productRevsetId; roomId is optional and defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class ProductUgcItemTemplateExchangePayload(
    @Json(name = "productRevsetId") val productRevsetId: String,
    @Json(name = "roomId") val roomId: String? = null
)
