/*
 * Request body holding a required, non-null list of id strings, serialized under JSON key
 * "productUgcIds".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostGetBannedProductCCCompensateTargetsInternalProductUgcPayload(
    @JsonName(name = "productUgcIds") val productUgcIds: List<String>
)
