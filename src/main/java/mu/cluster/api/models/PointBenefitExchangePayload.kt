/*
 * Request body carrying the number of points to spend on an exchange.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PointBenefitExchangePayload(
    @JsonName(name = "consumingPoint")
    val consumingPoint: Long
)
