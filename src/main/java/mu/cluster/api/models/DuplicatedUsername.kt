/*
 * Moshi-mapped error with a code and a message string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class DuplicatedUsername(
    @p_2(name = "code")
    val code: Code,
    @p_2(name = "message")
    val message: String,
) {
    /**
     * There is only one constant, so Moshi rejects any other code string.
     */
    enum class Code(
        val value: String,
    ) {
        @p_2(name = "DUPLICATED_USERNAME")
        DUPLICATED_USERNAME("DUPLICATED_USERNAME"),
    }
}
