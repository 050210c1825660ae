/*
 * Body for buying a single item template: CC to consume as a Long, the revset id, and an optional
 * room id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplateBuyPayload(
    @JsonName(name = "consumingCC")
    val consumingCC: Long,
    @JsonName(name = "productRevsetId")
    val productRevsetId: String,
    @JsonName(name = "roomId")
    val roomId: String? = null
)
