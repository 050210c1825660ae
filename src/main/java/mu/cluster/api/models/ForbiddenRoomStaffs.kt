/*
 * Moshi-mapped error body made of a code and a message, both required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenRoomStaffs (
    @p_2(name = "code") val code: Code,
    @p_2(name = "message") val message: String
) {
    /**
     * There is a single constant, and its value is the same string as its JSON name.
     */
    enum class Code(val value: String) {
        @p_2(name = "FORBIDDEN_ROOM_STAFFS") FORBIDDEN_ROOM_STAFFS(value = "FORBIDDEN_ROOM_STAFFS");
    }
}
