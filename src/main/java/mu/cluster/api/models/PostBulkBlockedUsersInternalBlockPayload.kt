/*
 * Moshi-mapped request body that pairs a single targetUserID string with a userIDs string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkBlockedUsersInternalBlockPayload(
    @JsonName(name = "targetUserID")
    val targetUserID: String,

    @JsonName(name = "userIDs")
    val userIDs: String
)
