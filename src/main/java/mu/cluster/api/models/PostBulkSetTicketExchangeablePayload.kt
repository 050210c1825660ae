/*
 * Request body carrying a list of product UGC ids and one type that applies to every id in that
 * list, with JSON keys set through Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBulkSetTicketExchangeablePayload(
    @JsonName(name = "productUgcIds")
    val productUgcIds: List<String>,
    @JsonName(name = "productUgcType")
    val productUgcType: ProductUgcType
) {
    /**
     * Each constant's JSON name equals its value string.
     */
    enum class ProductUgcType(val value: String) {
        @JsonName(name = "ProductUgcItemTemplate")
        PRODUCT_UGC_ITEM_TEMPLATE("ProductUgcItemTemplate"),
        @JsonName(name = "ProductUgcAccessoryTemplate")
        PRODUCT_UGC_ACCESSORY_TEMPLATE("ProductUgcAccessoryTemplate"),
    }
}
