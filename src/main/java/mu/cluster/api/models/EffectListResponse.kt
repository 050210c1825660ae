/*
 * Moshi-mapped response holding the effects list, each entry decoded as an EffectMediaType.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EffectListResponse(
    @JsonName(name = "effects") val effects: List<EffectMediaType>
)
