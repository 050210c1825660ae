/*
 * Moshi-mapped request body with a single required, non-null productUgcId string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBanInternalProductUgcItemTemplatePayload(
    @JsonName(name = "productUgcId")
    val productUgcId: String,
)
