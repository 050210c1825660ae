/*
 * Describes the error body for removing a cart line, which carries the same three type codes as
 * the add and update models: unknown store, missing cart and invalid cart input.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestShopifyRemoveCartLine(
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
            name = "shopify_cart_not_exists"
        ) CART_NOT_EXISTS("shopify_cart_not_exists"),
        @JsonName(
            name = "shopify_invalid_cart_input"
        ) INVALID_CART_INPUT("shopify_invalid_cart_input"),
        ;

    }
}
