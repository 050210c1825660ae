package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Space and user for a remote push about a started space
 */
data class SpaceStartRemotePushPayload (
    @JsonName(name = "spaceID") val spaceID: String,
    @JsonName(name = "userId") val userId: String
)
