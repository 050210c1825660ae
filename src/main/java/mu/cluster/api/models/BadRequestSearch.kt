/*
 * Moshi-mapped error body whose only accepted type is rate_limit_error; status may be null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestSearch(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null,
) {
    enum class Type(val value: String) {
        /**
         * The value field repeats this JSON name.
         */
        @JsonName(name = "rate_limit_error")
        RATE_LIMIT_ERROR("rate_limit_error");
    }
}
