/*
 * Maps a JSON error object through Moshi; type stays a raw String, so any type text decodes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcItemTemplatePkgPublishConfigSet(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: String,
    @p_2(name = "status")
    val status: Long? = null
)
