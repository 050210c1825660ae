/*
 * Moshi maps a bad-request error body onto this class; type stays a raw String, so any code is
 * kept as-is.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestStoreProductUgcItemTemplatePageMediaType(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: String,
    @p_2(name = "status")
    val status: Long? = null
)
