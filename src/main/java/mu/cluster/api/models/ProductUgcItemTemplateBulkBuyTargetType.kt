/*
 * One bulk-buy target, pairing a product revset id with its product UGC id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplateBulkBuyTargetType(
    @JsonName(name = "productRevsetId")
    val productRevsetId: String,
    @JsonName(name = "productUgcId")
    val productUgcId: String
)
