/*
 * Moshi maps an avatar part upload error body with a required code and message onto this class by
 * its @Json keys.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class BadRequestCreateAvatarPartUploadPolicies(
    @Json(name = "code")
    public val code: Code,
    @Json(name = "message")
    public val message: String,
) {
    public enum class Code(
        public val `value`: String,
    ) {
        /**
         * Sole code value; any other string fails to decode.
         */
        @Json(name = "LARGE_FILE_DETECTED")
        LARGE_FILE_DETECTED("LARGE_FILE_DETECTED"),
    }
}
