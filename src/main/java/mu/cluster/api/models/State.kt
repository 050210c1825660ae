package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Key with an optional numeric value
 */
data class State (
    @JsonName(name = "key") val key: String,
    @JsonName(name = "value") val value: Double? = null
)
