/*
 * Same seven fields and JSON keys as Cc, but a distinct type, so a value of one cannot be passed
 * where the other is expected.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * description and storeProductId default to null when their keys are missing from the JSON.
 */
data class CoinResponse(
    @JsonName(name = "amount") val amount: CcAmount,
    @JsonName(name = "expireDays") val expireDays: Long,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "price") val price: Long,
    @JsonName(name = "description") val description: String? = null,
    @JsonName(name = "storeProductId") val storeProductId: String? = null
)
