/*
 * Design settings sent in room requests, with the same fields and JSON keys as RoomDesign.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomDesignPayload(
    @JsonName(name = "accentColorHex")
    val accentColorHex: String,
    @JsonName(name = "isDarkMode")
    val isDarkMode: Boolean
)
