/*
 * Describes an uploaded item template through its template URL, slot icon URL and user ID, plus
 * optional flags and counts.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * Only the first three fields are required; every other field defaults to null, so callers can
 * leave them out.
 */
data class PostUploadItemTemplateInternalUploadPayload(
    @Json(name = "itemTemplateURL") val itemTemplateURL: String,
    @Json(name = "slotIconURL") val slotIconURL: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "isBeta") val isBeta: Boolean? = null,
    @Json(name = "isDynamic") val isDynamic: Boolean? = null,
    @Json(name = "isScripted") val isScripted: Boolean? = null,
    @Json(name = "itemTemplateName") val itemTemplateName: String? = null,
    @Json(name = "mirrorCount") val mirrorCount: Long? = null,
    @Json(name = "seCount") val seCount: Long? = null,
    @Json(name = "seTotalLengthSec") val seTotalLengthSec: Double? = null,
    @Json(name = "textViewCount") val textViewCount: Long? = null,
)
