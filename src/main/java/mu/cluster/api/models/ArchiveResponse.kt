/*
 * Matches Archive field for field and under the same JSON keys, as the response form.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class ArchiveResponse(
    @Json(name = "isPublished") val isPublished: Boolean,
    @Json(name = "description") val description: String? = null,
    @Json(name = "ticketing") val ticketing: ArchiveTicketing? = null,
)
