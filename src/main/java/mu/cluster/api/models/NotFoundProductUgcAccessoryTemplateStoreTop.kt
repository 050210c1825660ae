/*
 * Moshi-mapped not-found body with required detail, title and type strings; status stays null when
 * the key is absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundProductUgcAccessoryTemplateStoreTop(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: String,
    @p_2(name = "status")
    val status: Long? = null,
)
