/*
 * Holds a from string and a to string, plus an optional revision, for JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * revision defaults to an empty string, so it is null only when null is passed explicitly.
 */
public data class VenueCopyPayload(
    @JsonName(name = "from") public val from: String,
    @JsonName(name = "to") public val to: String,
    @JsonName(name = "revision") public val revision: String? = "",
)
