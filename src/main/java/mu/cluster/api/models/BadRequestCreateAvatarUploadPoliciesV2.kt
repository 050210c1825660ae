/*
 * Moshi decodes an avatar upload error body into this class; code and message must be present,
 * while reason and status may be missing and default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class BadRequestCreateAvatarUploadPoliciesV2(
    @Json(name = "code")
    public val code: Code,
    @Json(name = "message")
    public val message: String,
    @Json(name = "reason")
    public val reason: String? = null,
    @Json(name = "status")
    public val status: String? = null,
) {
    public enum class Code(
        public val `value`: String,
    ) {
        @Json(name = "LARGE_FILE_AVATAR_DETECTED")
        LARGE_FILE_AVATAR_DETECTED("LARGE_FILE_AVATAR_DETECTED"),
        @Json(name = "AVATAR_UPLOAD_LIMIT")
        AVATAR_UPLOAD_LIMIT("AVATAR_UPLOAD_LIMIT"),
    }
}
