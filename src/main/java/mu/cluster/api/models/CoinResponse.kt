package mu.cluster.api.models

import json.JsonName

/**
 * Same fields and JSON keys as Cc; changing one without the other makes the two shapes drift
 * apart.
 */
data class CoinResponse(
    @JsonName("amount") val amount: CcAmount,
    @JsonName("expireDays") val expireDays: Long,
    @JsonName("id") val id: String,
    @JsonName("name") val name: String,
    @JsonName("price") val price: Long,
    @JsonName("description") val description: String? = null,
    @JsonName("storeProductId") val storeProductId: String? = null
)
