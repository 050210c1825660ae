/*
 * Carries an error code and message decoded from JSON. The code says which rule a username or
 * display name broke.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadPatternUsername(
    @JsonName(name = "code") val code: Code,
    @JsonName(name = "message") val message: String
) {
    /**
     * The wire strings match the constant names exactly.
     */
    enum class Code(val value: String) {
        @JsonName(name = "BAD_PATTERN_USERNAME")
        BAD_PATTERN_USERNAME("BAD_PATTERN_USERNAME"),
        @JsonName(name = "BAD_PATTERN_DISPLAY_NAME")
        BAD_PATTERN_DISPLAY_NAME("BAD_PATTERN_DISPLAY_NAME"),
        @JsonName(name = "INVALID_LENGTH_DISPLAY_NAME")
        INVALID_LENGTH_DISPLAY_NAME("INVALID_LENGTH_DISPLAY_NAME");
    }
}
