/*
 * Moshi-mapped body for an internal temporary-ban request.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * banDays defaults to null, so both the constructor and the JSON may leave it out.
 */
data class InternalTemporaryBanPostPayload (
    @JsonName(name = "operator")
    val operator: String,

    @JsonName(name = "repoardLine")
    val repoardLine: String,

    @JsonName(name = "violationArticle")
    val violationArticle: String,

    @JsonName(name = "banDays")
    val banDays: Long? = null
)
