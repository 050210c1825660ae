/*
 * Moshi-mapped error body pairing a one-value code enum with a free-text message, both required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenRoomUsedMusicOperation (
    @p_2(name = "code") val code: Code,
    @p_2(name = "message") val message: String
) {
    /**
     * A JSON code string other than the listed name has no constant to map to.
     */
    enum class Code(val value: String) {
        @p_2(name = "FORBIDDEN_ROOM_USED_MUSIC_OPERATION") FORBIDDEN_ROOM_USED_MUSIC_OPERATION(value = "FORBIDDEN_ROOM_USED_MUSIC_OPERATION");
    }
}
