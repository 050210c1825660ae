/*
 * Moshi-mapped result with a Long count and a failedUsers list of strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class DeleteUsersResultResponse(
    @p_2(name = "count")
    val count: Long,
    @p_2(name = "failedUsers")
    val failedUsers: List<String>,
)
