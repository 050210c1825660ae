/*
 * Wraps the JSON bgm array as a list of BGMMediaType entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BGMListResponse(
    @JsonName(name = "bgm") val bgm: List<BGMMediaType>
)
