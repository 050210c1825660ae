/*
 * JSON body pairing a Long consumingCC with a list of ProductUgcAccessoryTemplateBulkBuyTargetType
 * entries in targets.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplateBulkBuyPayload(
    @p_2(name = "consumingCC")
    val consumingCC: Long,
    @p_2(name = "targets")
    val targets: List<ProductUgcAccessoryTemplateBulkBuyTargetType>,
)
