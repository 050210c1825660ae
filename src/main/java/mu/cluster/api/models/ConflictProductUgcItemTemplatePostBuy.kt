/*
 * JSON shape read and written by Moshi using the p_2 key names; status falls back to null when
 * missing.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ConflictProductUgcItemTemplatePostBuy (
    @p_2(name = "detail")
    val detail: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "type")
    val type: String,

    @p_2(name = "status")
    val status: Long? = null
)
