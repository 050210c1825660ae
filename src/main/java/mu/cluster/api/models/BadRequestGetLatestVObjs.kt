/*
 * Holds a bad-request error body for the latest VObjs call; type is plain text, status optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestGetLatestVObjs(
    @p_2(name = "detail")
    public val detail: String,
    @p_2(name = "title")
    public val title: String,
    @p_2(name = "type")
    public val type: String,
    @p_2(name = "status")
    public val status: Long? = null
)
