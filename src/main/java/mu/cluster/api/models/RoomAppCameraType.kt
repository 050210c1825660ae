/*
 * Moshi binds the JSON keys enabled, name and sortNo to the same-named read-only properties of
 * this data class.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class RoomAppCameraType(
    @JsonName(name = "enabled") public val enabled: Boolean,
    @JsonName(name = "name") public val name: String,
    @JsonName(name = "sortNo") public val sortNo: Long
)
