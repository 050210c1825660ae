/*
 * Moshi-mapped holder of two required lists, event entries and world entries, with neither list
 * optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UpdatedFollowingContentsSourceType(
    @JsonName(name = "events") val events: List<UpdatedFollowingContentsSourceEventType>,
    @JsonName(name = "worlds") val worlds: List<UpdatedFollowingContentsSourceWorldType>
)
