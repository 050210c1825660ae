/*
 * Wraps one required privacy setting, limited to the two constants of the nested enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UpdatePrivacyTypeInternalWorldPayload(
    @JsonName(name = "privacyType")
    public val privacyType: PrivacyType,
) {
    /**
     * Each constant's JsonName and value hold the same text, so code can read the JSON string
     * through value.
     */
    public enum class PrivacyType(
        public val `value`: String,
    ) {
        @JsonName(name = "Unlisted")
        UNLISTED("Unlisted"),
        @JsonName(name = "Private")
        PRIVATE("Private"),
    }
}
