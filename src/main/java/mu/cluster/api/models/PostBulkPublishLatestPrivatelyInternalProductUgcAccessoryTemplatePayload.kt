/*
 * Moshi-mapped body that pairs an ownerUserId string with the productUgcIds list; neither field is
 * nullable.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkPublishLatestPrivatelyInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "ownerUserId")
    val ownerUserId: String,

    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>
)
