/*
 * Moshi-mapped error body whose type is any string; a missing status stays null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenVenue(
    @p_2(name = "detail")
    val detail: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "type")
    val type: String,

    @p_2(name = "status")
    val status: Long? = null
)
