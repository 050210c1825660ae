/*
 * Error body with detail, title and type as text; status is null when the JSON leaves it out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class NotFoundAvatar(
    @Json(name = "detail")
    val detail: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "status")
    val status: Long? = null,
)
