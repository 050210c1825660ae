/*
 * A different error shape with only a code and a message, both required; code must decode to its
 * single enum constant.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestEventCreation(
    @p_2(
        name = "code"
    ) val code: Code,
    @p_2(
        name = "message"
    ) val message: String
) {
    enum class Code(val value: String) {
        @p_2(name = "BAD_REQUEST_EVENT_CREATION") BAD_REQUEST_EVENT_CREATION(value = "BAD_REQUEST_EVENT_CREATION"),
    }
}
