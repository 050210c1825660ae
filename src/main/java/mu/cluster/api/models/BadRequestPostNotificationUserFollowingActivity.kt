/*
 * Moshi model of a JSON error body with required detail, title and type strings and an optional
 * status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestPostNotificationUserFollowingActivity(
    @JsonName(name = "detail")
    public val detail: String,
    @JsonName(name = "title")
    public val title: String,
    @JsonName(name = "type")
    public val type: String,
    @JsonName(name = "status")
    public val status: Long? = null,
)
