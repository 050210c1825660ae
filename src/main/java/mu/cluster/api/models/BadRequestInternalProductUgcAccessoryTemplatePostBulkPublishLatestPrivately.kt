/*
 * Maps a JSON error body through Moshi, matching each property to its same-named JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Constructor defaults status to null, while detail, title and type must always be supplied.
 */
data class BadRequestInternalProductUgcAccessoryTemplatePostBulkPublishLatestPrivately(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: String,
    @p_2(name = "status")
    val status: Long? = null,
)
