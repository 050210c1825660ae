/*
 * Moshi-mapped body that holds only the productUgcIds list of string identifiers.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkDisableOfficialsInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
