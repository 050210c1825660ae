/*
 * Request body listing product UGC ids under the singular JSON key productUgcId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcIDsPayload(
    @JsonName(name = "productUgcId")
    val productUgcId: List<String>
)
