/*
 * Holds an error body of detail, title, a free-form type string and an optional status that
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadRequestRoomEditRuntimeConfiguration(
    @Json(name = "detail")
    val detail: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "status")
    val status: Long? = null
)
