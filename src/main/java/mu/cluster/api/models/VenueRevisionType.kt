/*
 * Wraps a venue revision as the single number under the JSON key "number".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class VenueRevisionType(
    @JsonName(name = "number") public val number: Long,
)
