/*
 * Moshi maps JSON keys to these properties through p_2; status is the only optional field and
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ConflictProductUgcItemTemplatePostBulkBuy (
    @p_2(name = "detail")
    val detail: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "type")
    val type: String,

    @p_2(name = "status")
    val status: Long? = null
)
