/*
 * Avatar part restriction error body pairing a required code with a required free-text message.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalAvatarPartRestriction(
    @JsonName(name = "code") val code: Code,
    @JsonName(name = "message") val message: String,
) {
    /**
     * Only one constant exists, and value repeats its JSON string.
     */
    enum class Code(val value: String) {
        @JsonName(name = "BAD_REQUEST_INTERNAL_AVATAR_PART_RESTRICTION")
        BAD_REQUEST_INTERNAL_AVATAR_PART_RESTRICTION("BAD_REQUEST_INTERNAL_AVATAR_PART_RESTRICTION"),
        ;
    }
}
