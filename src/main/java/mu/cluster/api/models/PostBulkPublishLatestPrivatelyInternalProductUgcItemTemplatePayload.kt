/*
 * JSON body with a required ownerUserId string and a productUgcIds string list, with keys set by
 * Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkPublishLatestPrivatelyInternalProductUgcItemTemplatePayload(
    @JsonName(name = "ownerUserId")
    val ownerUserId: String,

    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
