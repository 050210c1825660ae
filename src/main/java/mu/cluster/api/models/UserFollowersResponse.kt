/*
 * Moshi model of one page of a follower listing: paging data plus the users as UserRelationType
 * entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class UserFollowersResponse(

    @Json(name = "paging")
    val paging: PagingType,

    @Json(name = "users")
    val users: List<UserRelationType>
)
