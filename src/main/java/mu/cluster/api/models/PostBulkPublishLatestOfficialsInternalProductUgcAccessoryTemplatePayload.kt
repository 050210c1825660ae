/*
 * JSON body, mapped by Moshi, whose single productUgcIds field lists string identifiers.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkPublishLatestOfficialsInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
