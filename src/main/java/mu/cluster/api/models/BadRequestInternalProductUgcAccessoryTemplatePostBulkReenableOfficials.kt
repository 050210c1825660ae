/*
 * Maps a JSON error body through Moshi, with each property bound to an identically named key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Only status is optional and nullable; the three string fields must be passed non-null.
 */
data class BadRequestInternalProductUgcAccessoryTemplatePostBulkReenableOfficials(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: String,
    @p_2(name = "status")
    val status: Long? = null,
)
