/*
 * Moshi-mapped error body pairing a required code with a required message string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenRoomOperation (
    @p_2(name = "code") val code: Code,
    @p_2(name = "message") val message: String
) {
    /**
     * There is one constant, and its value repeats the JSON name, so the code can be written back
     * unchanged.
     */
    enum class Code(val value: String) {
        @p_2(name = "FORBIDDEN_ROOM_OPERATION") FORBIDDEN_ROOM_OPERATION(value = "FORBIDDEN_ROOM_OPERATION");
    }
}
