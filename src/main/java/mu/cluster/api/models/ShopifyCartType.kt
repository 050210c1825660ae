package mu.cluster.api.models

import json.JsonName

/**
 * Cart snapshot; every field is non-nullable, so each key must be present.
 */
data class ShopifyCartType(
    @JsonName("checkoutUrl")
    val checkoutUrl: String,
    @JsonName("id")
    val id: String,
    @JsonName("lines")
    val lines: List<ShopifyCartLineType>,
    @JsonName("subtotalAmount")
    val subtotalAmount: ShopifyMoneyType
)
