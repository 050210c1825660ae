package mu.cluster.api.models

import ff.JsonName

/**
 * Carries only the target user's ID, which must be present.
 */
data class UpdateUserMissionInternalMissionPayload(
    @JsonName("userId") val userId: String
)
