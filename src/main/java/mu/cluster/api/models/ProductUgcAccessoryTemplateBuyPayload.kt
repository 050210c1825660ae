/*
 * JSON body holding a Long consumingCC and a single productRevsetId, both required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplateBuyPayload(
    @p_2(name = "consumingCC")
    val consumingCC: Long,
    @p_2(name = "productRevsetId")
    val productRevsetId: String,
)
