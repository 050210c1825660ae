/*
 * Moshi model of a bad-request error made of a code and a message, where the code parses only as
 * BAD_REQUEST_EMAIL_VERIFICATION, the only constant of its enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestRequestEmailVerification(
        @p_2(name = "code")
        val code: Code,
        @p_2(name = "message")
        val message: String
) {

    enum class Code(val value: String) {
        @p_2(name = "BAD_REQUEST_EMAIL_VERIFICATION")
        BAD_REQUEST_EMAIL_VERIFICATION("BAD_REQUEST_EMAIL_VERIFICATION")
    }
}
