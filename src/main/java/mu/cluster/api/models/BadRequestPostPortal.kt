/*
 * Moshi model of a JSON error body whose type must be a known enum constant instead of any string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestPostPortal(
    @JsonName(name = "detail")
    public val detail: String,
    @JsonName(name = "title")
    public val title: String,
    @JsonName(name = "type")
    public val type: Type,
    @JsonName(name = "status")
    public val status: Long? = null,
) {
    /**
     * The only mapped type string is invalid_put_portal, and value repeats that wire string for
     * use in code.
     */
    public enum class Type(
        public val `value`: String,
    ) {
        @JsonName(name = "invalid_put_portal")
        INVALID_PUT_PORTAL("invalid_put_portal"),
    }
}
