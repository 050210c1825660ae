/*
 * Moshi decodes a craft creation error body into this class by the @Json key names; status may be
 * absent and then stays null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class BadRequestCraftCreation(
    @Json(name = "detail")
    public val detail: String,
    @Json(name = "title")
    public val title: String,
    @Json(name = "type")
    public val type: Type,
    @Json(name = "status")
    public val status: Long? = null,
) {
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * The only type string Moshi's enum adapter will decode.
         */
        @Json(name = "invalid_craft_creation_input")
        INVALID_CRAFT_CREATION_INPUT("invalid_craft_creation_input"),
    }
}
