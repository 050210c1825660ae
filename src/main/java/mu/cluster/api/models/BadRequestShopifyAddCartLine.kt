/*
 * Holds the JSON body of a rejected add-cart-line request, which Moshi maps through the aliased
 * @Json names into detail text, a title, a type code and an optional status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestShopifyAddCartLine(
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
