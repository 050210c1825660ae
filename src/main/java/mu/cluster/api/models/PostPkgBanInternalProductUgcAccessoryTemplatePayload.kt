/*
 * Moshi-mapped body whose single required field is productUgcId, serialized under that name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class PostPkgBanInternalProductUgcAccessoryTemplatePayload(
    @p_2(name = "productUgcId")
    public val productUgcId: String,
)
