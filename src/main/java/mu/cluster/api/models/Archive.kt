/*
 * Archive settings: a required published flag, with an optional description and ticketing that
 * default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class Archive(
    @Json(name = "isPublished") val isPublished: Boolean,
    @Json(name = "description") val description: String? = null,
    @Json(name = "ticketing") val ticketing: ArchiveTicketing? = null,
)
