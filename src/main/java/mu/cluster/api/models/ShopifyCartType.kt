/*
 * Holds a decoded cart: its ID, checkout URL, list of lines and a subtotal nested as a money
 * value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyCartType(
    @JsonName(name = "checkoutUrl")
    val checkoutUrl: String,
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "lines")
    val lines: List<ShopifyCartLineType>,
    @JsonName(name = "subtotalAmount")
    val subtotalAmount: ShopifyMoneyType
)
