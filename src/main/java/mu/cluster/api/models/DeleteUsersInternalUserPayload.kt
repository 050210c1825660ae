/*
 * Moshi-mapped body with one JSON field, userIDs, which is a list of strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class DeleteUsersInternalUserPayload(
    @p_2(name = "userIDs")
    val userIDs: List<String>,
)
