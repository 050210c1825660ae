package mu.cluster.api.models

import ff.JsonName

/**
 * Each entry pairs an effect type with its names, thumbnail and URL.
 */
data class EffectListResponse(
    @JsonName("effects") val effects: List<EffectMediaType>
)
