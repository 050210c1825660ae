/*
 * Describes the error body for fetching a cart, which has two possible type codes: an unknown
 * store or a cart that does not exist.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Only status has a default, so it may be left out, while detail, title and type must always be
 * supplied.
 */
data class BadRequestShopifyGetCart(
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
        ;

    }
}
