/*
 * Moshi-mapped error body made of code and message instead of detail and title; code accepts only
 * one value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestRoomUpdate(
    @JsonName(name = "code")
    val code: Code,
    @JsonName(name = "message")
    val message: String,
) {
    enum class Code(val value: String) {
        @JsonName(name = "BAD_REQUEST_ROOM_UPDATE")
        BAD_REQUEST_ROOM_UPDATE("BAD_REQUEST_ROOM_UPDATE");
    }
}
