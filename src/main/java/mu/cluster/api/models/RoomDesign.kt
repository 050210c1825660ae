/*
 * Room appearance read from JSON: an accent color as a hex string and a dark-mode flag.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomDesign(
    @JsonName(name = "accentColorHex")
    val accentColorHex: String,
    @JsonName(name = "isDarkMode")
    val isDarkMode: Boolean
)
