/*
 * Moshi-mapped request body naming a single user by a required userId string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UpdateUserMissionInternalMissionPayload(
    @JsonName(name = "userId") val userId: String
)
