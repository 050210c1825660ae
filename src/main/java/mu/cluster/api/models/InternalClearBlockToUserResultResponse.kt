package mu.cluster.api.models

import serialization.JsonName

/**
 * Counts are paired with the target user's ID and username.
 */
data class InternalClearBlockToUserResultResponse(
    @JsonName("succeedClearBlockCount") val succeedClearBlockCount: Long,
    @JsonName("targetUserBlockedCount") val targetUserBlockedCount: Long,
    @JsonName("targetUserId") val targetUserId: String,
    @JsonName("targetUsername") val targetUsername: String,
)
