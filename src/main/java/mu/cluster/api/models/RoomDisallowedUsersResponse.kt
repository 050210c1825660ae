/*
 * Response whose required "users" key holds a list of User.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomDisallowedUsersResponse(
    @JsonName(name = "users")
    val users: List<User>
)
