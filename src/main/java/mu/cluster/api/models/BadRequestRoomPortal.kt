/*
 * Moshi-mapped error body holding detail, title, a type enum with a single value, and an optional
 * status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestRoomPortal(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null,
) {
    /**
     * A type string other than portal_not_exists cannot be read into this enum.
     */
    enum class Type(val value: String) {
        @JsonName(name = "portal_not_exists")
        PORTAL_NOT_EXISTS("portal_not_exists");
    }
}
