/*
 * Moshi decodes an avatar deletion error body by its @Json keys; only status may be missing,
 * defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class BadRequestDeleteAvatar(
    @Json(name = "detail")
    public val detail: String,
    @Json(name = "title")
    public val title: String,
    @Json(name = "type")
    public val type: String,
    @Json(name = "status")
    public val status: Long? = null,
)
