/*
 * Moshi model of a bad-request error body whose type is free text and whose status defaults to
 * null when missing.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcItemTemplatePublishConfigSet(
        @p_2(name = "detail")
        val detail: String,
        @p_2(name = "title")
        val title: String,
        @p_2(name = "type")
        val type: String,
        @p_2(name = "status")
        val status: Long? = null
)
