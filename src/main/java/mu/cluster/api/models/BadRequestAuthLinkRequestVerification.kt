/*
 * Maps a JSON object with detail, title, type and status into a data class; type decodes only to
 * the two enum constants, and status is optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestAuthLinkRequestVerification(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: Type,
    @JsonName(name = "status") val status: Long? = null
) {
    enum class Type(val value: String) {
        @JsonName(name = "access_denied") ACCESS_DENIED("access_denied"),
        @JsonName(name = "expired_token") EXPIRED_TOKEN("expired_token");
    }
}
