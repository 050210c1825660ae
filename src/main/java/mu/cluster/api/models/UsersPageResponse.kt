/*
 * Holds one Moshi-decoded page: paging data plus the users and usersV2 lists.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UsersPageResponse(
    @p_2(name = "paging") val paging: PagingType,
    @p_2(name = "users") val users: List<UserResponse>,
    @p_2(name = "usersV2") val usersV2: List<UserRelationType>
)
