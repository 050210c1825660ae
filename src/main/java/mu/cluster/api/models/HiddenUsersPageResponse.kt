/*
 * Carries one page of hidden user ids with a revision number and a hasNext flag; firstUpdatedAt
 * defaults to null when omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class HiddenUsersPageResponse(
    @Json(name = "hasNext") val hasNext: Boolean,
    @Json(name = "hiddenRevision") val hiddenRevision: Long,
    @Json(name = "hiddenUserIds") val hiddenUserIds: List<String>,
    @Json(name = "firstUpdatedAt") val firstUpdatedAt: Long? = null
)
