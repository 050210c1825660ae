package mu.cluster.api.models

import ff.JsonName

/**
 * Both lists are required, though either may be empty.
 */
data class UpdatedFollowingContentsSourceType(
    @JsonName("events") val events: List<UpdatedFollowingContentsSourceEventType>,
    @JsonName("worlds") val worlds: List<UpdatedFollowingContentsSourceWorldType>
)
