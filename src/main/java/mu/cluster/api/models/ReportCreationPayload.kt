/*
 * Moshi-mapped body with a required reason and an untyped, optional additionalInformation value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ReportCreationPayload(
    @p_2(name = "reason")
    val reason: String,

    @p_2(name = "additionalInformation")
    val additionalInformation: Any? = null,
)
