/*
 * Moshi-mapped result holding a count and the part IDs listed as failed.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InternalAvatarPartBulkUpdateDisplayDatetimeResponse(
    @JsonName(name = "count") val count: Long,
    @JsonName(name = "failedPartIDs") val failedPartIDs: List<String>,
)
