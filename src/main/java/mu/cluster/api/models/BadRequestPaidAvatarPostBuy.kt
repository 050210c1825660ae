/*
 * Maps a JSON object with detail, title, type and optional status keys through Moshi's aliased
 * Json annotation, turning the type string into one of four enum constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestPaidAvatarPostBuy(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: Type,
    @p_2(name = "status")
    val status: Long? = null,
) {
    
    enum class Type(val value: String) {
        @p_2(name = "room_not_exists")
        ROOM_NOT_EXISTS("room_not_exists"),
        
        @p_2(name = "room_entry_not_exists")
        ROOM_ENTRY_NOT_EXISTS("room_entry_not_exists"),
        
        /**
         * The wire names mix spaces and underscores, and each must match the JSON text exactly.
         */
        @p_2(name = "insufficient cc")
        INSUFFICIENT_CC("insufficient cc"),
        
        @p_2(name = "paid avatar already own")
        PAID_AVATAR_ALREADY_OWN("paid avatar already own");
    }
}
