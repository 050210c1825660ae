/*
 * Wraps one required serialCode string as the JSON body that Moshi serializes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostVerifySerialCodeTicketPayload(
    @p_2(name = "serialCode")
    val serialCode: String,
)
