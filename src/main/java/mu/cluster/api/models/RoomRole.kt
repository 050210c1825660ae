/*
 * JSON model of a room role, mapped through Moshi; both fields default to null when not supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomRole(
    @p_2(name = "roleName")
    val roleName: String? = null,

    @p_2(name = "roleType")
    val roleType: RoleType? = null
) {
    /**
     * Each constant's JSON name matches its value string.
     */
    enum class RoleType(val value: String) {
        @p_2(name = "Host")
        HOST("Host"),

        @p_2(name = "Guest")
        GUEST("Guest"),

        @p_2(name = "General")
        GENERAL("General");
    }
}
