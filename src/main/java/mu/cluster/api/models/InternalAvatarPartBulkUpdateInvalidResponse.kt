/*
 * Moshi-mapped result: a count plus the failed part IDs.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InternalAvatarPartBulkUpdateInvalidResponse(
    @JsonName(name = "count") val count: Long,
    @JsonName(name = "failedPartIDs") val failedPartIDs: List<String>,
)
