package mu.cluster.api.models

import serialization.JsonName

/**
 * failedPartIDs names the parts the bulk invalid update did not apply to.
 */
data class InternalAvatarPartBulkUpdateInvalidResponse(
    @JsonName("count") val count: Long,
    @JsonName("failedPartIDs") val failedPartIDs: List<String>,
)
