/*
 * Moshi-mapped response whose playerState is typed Any, so callers must cast whatever value was
 * parsed.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalPlayerStateResponse(
    @p_2(name = "playerState") val playerState: Any,
)
