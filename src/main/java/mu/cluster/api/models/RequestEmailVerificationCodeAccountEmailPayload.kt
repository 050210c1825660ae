/*
 * Moshi-mapped body whose only field, dummy, is a nullable Boolean defaulting to false.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RequestEmailVerificationCodeAccountEmailPayload(
    @p_2(name = "dummy")
    val dummy: Boolean? = false,
)
