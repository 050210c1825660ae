/*
 * Moshi-mapped body that holds one required list, productUgcIds, of string identifiers.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkDisableOfficialsInternalProductUgcItemTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
