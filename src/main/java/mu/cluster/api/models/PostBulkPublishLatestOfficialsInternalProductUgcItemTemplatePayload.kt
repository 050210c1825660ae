/*
 * Moshi serializes this body as one productUgcIds array of strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkPublishLatestOfficialsInternalProductUgcItemTemplatePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
