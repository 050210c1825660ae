/*
 * Moshi-mapped body with one required productUgcId, the same shape as the accessory-template
 * payload.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class PostPkgBanInternalProductUgcItemTemplatePayload(
    @p_2(name = "productUgcId")
    public val productUgcId: String,
)
