/*
 * Money kept as two strings, an amount and a currency code.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * The amount stays a String, so any arithmetic must parse it first.
 */
data class ShopifyMoneyType(
    @JsonName(name = "amount")
    val amount: String,
    @JsonName(name = "currencyCode")
    val currencyCode: String
)
