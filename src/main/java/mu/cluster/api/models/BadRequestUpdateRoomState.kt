/*
 * Represents a bad-request error reply read by Moshi; detail, title and type are non-null strings,
 * and a missing status stays null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestUpdateRoomState(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null
)
