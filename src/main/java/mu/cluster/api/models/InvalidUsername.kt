/*
 * Moshi-mapped error body that pairs a Code with a message text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InvalidUsername(
    @JsonName(name = "code")
    val code: Code,

    @JsonName(name = "message")
    val message: String
){
    enum class Code(val value: String) {
        @JsonName(name = "INVALID_USERNAME")
        USERNAME("INVALID_USERNAME"),

        @JsonName(name = "INVALID_DISPLAY_NAME")
        DISPLAY_NAME("INVALID_DISPLAY_NAME"),

        @JsonName(name = "INVALID_BIO")
        BIO("INVALID_BIO"),

        @JsonName(name = "INVALID_LENGTH_DISPLAY_NAME")
        LENGTH_DISPLAY_NAME("INVALID_LENGTH_DISPLAY_NAME"),

        @JsonName(name = "INVALID_ACHIEVEMENT_TITLE_ID")
        ACHIEVEMENT_TITLE_ID("INVALID_ACHIEVEMENT_TITLE_ID")
    }
}
