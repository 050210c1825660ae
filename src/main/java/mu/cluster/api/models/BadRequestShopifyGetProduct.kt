/*
 * Describes the error body for fetching a product; unlike the cart models, its type can name a
 * missing product as well as an unknown store.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestShopifyGetProduct(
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
            name = "shopify_product_not_exists"
        ) PRODUCT_NOT_EXISTS("shopify_product_not_exists"),
        ;

    }
}
