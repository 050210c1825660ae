package mu.cluster.api.models

import json.JsonName

/**
 * Amount stays a String, as the service sends it, alongside its currency code.
 */
data class ShopifyMoneyType(
    @JsonName("amount")
    val amount: String,
    @JsonName("currencyCode")
    val currencyCode: String
)
