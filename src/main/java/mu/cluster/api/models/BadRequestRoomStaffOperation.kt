/*
 * Moshi-mapped error body whose type is free text rather than an enum, so any string is accepted;
 * status may be null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestRoomStaffOperation(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null,
)
