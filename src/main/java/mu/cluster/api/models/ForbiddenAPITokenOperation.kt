/*
 * Error body that pairs a fixed code with a free-text message.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenAPITokenOperation(
    @JsonName(name = "code")
    val code: Code,
    @JsonName(name = "message")
    val message: String
) {

    /**
     * With one constant, only the FORBIDDEN_API_TOKEN_OPERATION string maps to a Code.
     */
    enum class Code(val value: String) {
        @JsonName(name = "FORBIDDEN_API_TOKEN_OPERATION")
        FORBIDDEN_API_TOKEN_OPERATION("FORBIDDEN_API_TOKEN_OPERATION")
    }
}
