/*
 * Uses the same error shape for cart creation, but its type codes stop at an unknown store or
 * invalid cart input.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestShopifyCreateCart(
    @JsonName(
        name = "detail"
    ) val detail: String,
    @JsonName(
        name = "title"
    ) val title: String,
    @JsonName(
        name = "type"
    ) val type: Type,
    @JsonName(
        name = "status"
    ) val status: Long? = null
) {
    enum class Type(val `value`: String) {
        @JsonName(
            name = "shopify_unknown_store"
        ) UNKNOWN_STORE("shopify_unknown_store"),
        @JsonName(
            name = "shopify_invalid_cart_input"
        ) INVALID_CART_INPUT("shopify_invalid_cart_input"),
        ;

    }
}
