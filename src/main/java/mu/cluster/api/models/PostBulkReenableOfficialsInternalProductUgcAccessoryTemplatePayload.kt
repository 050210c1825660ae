/*
 * Moshi-mapped body that carries only productUgcIds, a non-nullable list of strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkReenableOfficialsInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
