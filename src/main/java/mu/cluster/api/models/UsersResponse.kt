/*
 * Wraps the users list decoded by Moshi from a JSON users field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UsersResponse(
    @p_2(name = "users") val users: List<UserResponse>
)
