package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Staff role and user ID
 */
data class StaffRoleAndUserIDPayload (
    @JsonName(name = "role") val role: Long,
    @JsonName(name = "userId") val userId: String
)
