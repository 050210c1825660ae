package mu.cluster.api.models

import serialization.JsonName

/**
 * count and failedPartIDs are reported separately; failures are listed by ID.
 */
data class InternalAvatarPartBulkUpdateDisplayDatetimeResponse(
    @JsonName("count") val count: Long,
    @JsonName("failedPartIDs") val failedPartIDs: List<String>,
)
