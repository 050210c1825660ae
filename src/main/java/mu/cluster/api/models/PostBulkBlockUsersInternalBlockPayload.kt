/*
 * Moshi-mapped request body that carries one targetUserIDs string and one userID string, both
 * required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkBlockUsersInternalBlockPayload(
    @JsonName(name = "targetUserIDs")
    val targetUserIDs: String,

    @JsonName(name = "userID")
    val userID: String
)
