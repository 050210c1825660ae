/*
 * Moshi-mapped entry of the coins list in CoinsResponse, with every JSON key matching its property
 * name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * The two trailing fields default to null when their keys are absent, while the other five are
 * required.
 */
data class Cc(
    @JsonName(name = "amount") val amount: CcAmount,
    @JsonName(name = "expireDays") val expireDays: Long,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "price") val price: Long,
    @JsonName(name = "description") val description: String? = null,
    @JsonName(name = "storeProductId") val storeProductId: String? = null
)
