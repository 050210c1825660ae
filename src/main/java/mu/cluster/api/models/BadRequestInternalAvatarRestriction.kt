/*
 * Holds a JSON error body whose fields map by the @p_2 names, where code can only be the single
 * constant below and message must be given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestInternalAvatarRestriction(
    @p_2(name = "code")
    val code: Code,
    @p_2(name = "message")
    val message: String,
) {
    /**
     * Each constant keeps its wire string in value, so code can read that text without a JSON
     * adapter.
     */
    enum class Code(val value: String) {
        @p_2(name = "BAD_REQUEST_INTERNAL_AVATAR_RESTRICTION")
        BAD_REQUEST_INTERNAL_AVATAR_RESTRICTION("BAD_REQUEST_INTERNAL_AVATAR_RESTRICTION"),
    }

}
