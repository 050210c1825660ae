/*
 * One entry of the targets list in ProductUgcAccessoryTemplateBulkBuyPayload, holding two required
 * id strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplateBulkBuyTargetType(
    @p_2(name = "productRevsetId")
    val productRevsetId: String,
    @p_2(name = "productUgcId")
    val productUgcId: String,
)
