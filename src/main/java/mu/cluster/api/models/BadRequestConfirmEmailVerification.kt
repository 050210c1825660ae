/*
 * Moshi maps an error body with a required code and message onto this class, matching JSON keys by
 * the @Json names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class BadRequestConfirmEmailVerification(
    @Json(name = "code")
    public val code: Code,
    @Json(name = "message")
    public val message: String,
) {
    public enum class Code(
        public val `value`: String,
    ) {
        /**
         * Only code string that decodes into Code.
         */
        @Json(name = "BAD_REQUEST_CONFIRM_EMAIL_VERIFICATION")
        BAD_REQUEST_CONFIRM_EMAIL_VERIFICATION("BAD_REQUEST_CONFIRM_EMAIL_VERIFICATION"),
    }
}
