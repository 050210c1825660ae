/*
 * Moshi model for a paged follow list: paging data plus the related users.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserFollowsResponse(
    @p_2(name = "paging")
    val paging: PagingType,
    @p_2(name = "users")
    val users: List<UserRelationType>
)
