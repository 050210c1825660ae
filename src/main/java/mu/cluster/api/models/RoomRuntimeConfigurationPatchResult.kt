/*
 * JSON result of patching a room's runtime configuration, carrying the required updatedAt
 * timestamp.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class RoomRuntimeConfigurationPatchResult(
    @p_2(name = "updatedAt")
    val updatedAt: OffsetDateTime
)
