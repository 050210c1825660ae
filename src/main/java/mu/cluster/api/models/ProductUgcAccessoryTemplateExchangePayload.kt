/*
 * JSON body carrying only a required productRevsetId string, keyed through p_2.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplateExchangePayload(
    @p_2(name = "productRevsetId")
    val productRevsetId: String,
)
