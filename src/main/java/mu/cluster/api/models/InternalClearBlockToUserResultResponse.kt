/*
 * Moshi-mapped result with the target user's ID and username, plus succeedClearBlockCount and
 * targetUserBlockedCount as Long counts.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InternalClearBlockToUserResultResponse(
    @JsonName(name = "succeedClearBlockCount") val succeedClearBlockCount: Long,
    @JsonName(name = "targetUserBlockedCount") val targetUserBlockedCount: Long,
    @JsonName(name = "targetUserId") val targetUserId: String,
    @JsonName(name = "targetUsername") val targetUsername: String,
)
