/*
 * Moshi model of a JSON error body in which detail, title and type are required strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestPostSpaceTag(
    @JsonName(name = "detail")
    public val detail: String,
    @JsonName(name = "title")
    public val title: String,
    @JsonName(name = "type")
    public val type: String,
    @JsonName(name = "status")
    public val status: Long? = null,
)
