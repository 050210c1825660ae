/*
 * Holds an error body that pairs a message with one of four fixed codes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadRequestRoomEntryRequest(
    @Json(name = "code")
    val code: Code,
    @Json(name = "message")
    val message: String
) {
    /**
     * The constant names drop the BAD_REQUEST_ROOM_ENTRY_ prefix, and matching uses only the Json
     * names. Renaming a constant keeps the wire format, but changing a Json name or value string
     * alters what decodes. Unlisted strings fail to decode.
     */
    enum class Code(val value: String) {
        @Json(name = "BAD_REQUEST_ROOM_ENTRY_REQUEST")
        REQUEST("BAD_REQUEST_ROOM_ENTRY_REQUEST"),

        @Json(name = "BAD_REQUEST_ROOM_ENTRY_REQUEST_ROOM_BANNED")
        REQUEST_ROOM_BANNED("BAD_REQUEST_ROOM_ENTRY_REQUEST_ROOM_BANNED"),

        @Json(name = "BAD_REQUEST_ROOM_ENTRY_REQUEST_ROOM_DISCARDED")
        REQUEST_ROOM_DISCARDED("BAD_REQUEST_ROOM_ENTRY_REQUEST_ROOM_DISCARDED"),

        @Json(name = "BAD_REQUEST_ROOM_ENTRY_REQUEST_ROOM_ENTRY_COUNT_EXCEEDED")
        REQUEST_ROOM_ENTRY_COUNT_EXCEEDED("BAD_REQUEST_ROOM_ENTRY_REQUEST_ROOM_ENTRY_COUNT_EXCEEDED")
    }
}
