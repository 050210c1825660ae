/*
 * Pairs PagingType information with a list of User records, mapped to JSON keys by Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class JournalLikingUsersResponse(
    @Json(name = "paging")
    val paging: PagingType,
    @Json(name = "users")
    val users: List<User>,
)
