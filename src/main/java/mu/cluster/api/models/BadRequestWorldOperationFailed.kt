/*
 * Holds a bad-request error body whose detail, title and type strings are mandatory, while the
 * Long status may be null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestWorldOperationFailed(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null,
)
