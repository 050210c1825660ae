/*
 * Moshi maps an auth provider deletion error body onto this class; type is a plain String, so any
 * type value decodes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class BadRequestDeleteAuthProvider(
    @Json(name = "detail")
    public val detail: String,
    @Json(name = "title")
    public val title: String,
    @Json(name = "type")
    public val type: String,
    @Json(name = "status")
    public val status: Long? = null,
)
