/*
 * Announcement returned by the API; every field is required except linkUrl, which is nullable and
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class AnnouncementResponse(
    @Json(name = "body") val body: String,
    @Json(name = "id") val id: String,
    @Json(name = "senderIconUrl") val senderIconUrl: String,
    @Json(name = "senderName") val senderName: String,
    @Json(name = "title") val title: String,
    @Json(name = "linkUrl") val linkUrl: String? = null,
)
