/*
 * Moshi binds the JSON keys emotions, enabled, name and sortNo to the same-named read-only
 * properties, with emotions read as a list of strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class RoomAppEmotionType(
    @JsonName(name = "emotions") public val emotions: List<String>,
    @JsonName(name = "enabled") public val enabled: Boolean,
    @JsonName(name = "name") public val name: String,
    @JsonName(name = "sortNo") public val sortNo: Long
)
