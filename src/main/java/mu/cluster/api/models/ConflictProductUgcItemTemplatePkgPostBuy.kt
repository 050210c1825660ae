/*
 * Moshi maps this JSON object through the p_2 names; detail, title and type are required, status
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ConflictProductUgcItemTemplatePkgPostBuy (
    @p_2(name = "detail")
    val detail: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "type")
    val type: String,

    @p_2(name = "status")
    val status: Long? = null
)
