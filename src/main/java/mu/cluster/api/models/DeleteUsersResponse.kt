/*
 * Moshi maps the JSON keys failedUserIDs and successCount onto these two fields, with successCount
 * held as a Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class DeleteUsersResponse(
    @p_2(name = "failedUserIDs")
    val failedUserIDs: List<String>,
    @p_2(name = "successCount")
    val successCount: Long,
)
