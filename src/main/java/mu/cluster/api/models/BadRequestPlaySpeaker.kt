/*
 * Maps JSON detail, title, type and optional status, where type must be the one enum wire name
 * below.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestPlaySpeaker(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: Type,
    @p_2(name = "status")
    val status: Long? = null,
) {
    
    /**
     * Each constant carries its wire text in value as well.
     */
    enum class Type(val value: String) {
        @p_2(name = "room_not_exists")
        ROOM_NOT_EXISTS("room_not_exists");
    }
}
