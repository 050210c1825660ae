/*
 * Moshi-mapped request body carrying one required, non-null productUgcId string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBanInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "productUgcId")
    val productUgcId: String,
)
