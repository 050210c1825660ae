package mu.cluster.api.models

import json.JsonName

/**
 * Property names map to JSON keys via JsonName; description and storeProductId may be absent and
 * default to null.
 */
data class Cc(
    @JsonName("amount") val amount: CcAmount,
    @JsonName("expireDays") val expireDays: Long,
    @JsonName("id") val id: String,
    @JsonName("name") val name: String,
    @JsonName("price") val price: Long,
    @JsonName("description") val description: String? = null,
    @JsonName("storeProductId") val storeProductId: String? = null
)
