/*
 * Holds an API error body mapped by Moshi, with a nullable code and message.
 */
package mu.cluster.app.data.api.response

import com.squareup.moshi.Json as p_2

data class ErrorResponse(
    @p_2(name = "code") val code: String?,
    @p_2(name = "message") val message: String?
) {
    /**
     * True only when code equals one of the three token codes below; a null or any other code
     * gives false.
     */
    val isUnauthorizedError: Boolean
        get() = code != null && (
            code == INVALID_TOKEN_ERROR || code == BAD_TOKEN || code == BAD_TOKEN_EXIST
            )

    companion object {
        private const val INVALID_TOKEN_ERROR = "INVALID_TOKEN_ERROR"
        private const val BAD_TOKEN = "BAD_TOKEN"
        private const val BAD_TOKEN_EXIST = "BAD_TOKEN_EXIST"
    }
}
