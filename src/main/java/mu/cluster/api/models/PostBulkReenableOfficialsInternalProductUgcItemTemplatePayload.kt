/*
 * Single-field JSON body: productUgcIds, a string list mapped by Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkReenableOfficialsInternalProductUgcItemTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
