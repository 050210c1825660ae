/*
 * Body for buying several item templates at once: a CC amount as a Long, the target list, and an
 * optional room id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplateBulkBuyPayload(
    @JsonName(name = "consumingCC")
    val consumingCC: Long,
    @JsonName(name = "targets")
    val targets: List<ProductUgcItemTemplateBulkBuyTargetType>,
    @JsonName(name = "roomId")
    val roomId: String? = null
)
