/*
 * Request body naming one search index to clear, limited by the enum to the listed index names,
 * each written by Moshi under its JSON name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostClearIndexInternalSearchPayload(
    @JsonName(name = "indexName")
    val indexName: IndexName
) {
    /**
     * Each constant's value string equals its JSON name, so both give the same lowercase,
     * underscore-separated text.
     */
    enum class IndexName(val value: String) {
        @JsonName(name = "world")
        WORLD("world"),
        @JsonName(name = "product_ugc_item_template")
        PRODUCT_UGC_ITEM_TEMPLATE("product_ugc_item_template"),
        @JsonName(name = "product_ugc_item_template_pkg")
        PRODUCT_UGC_ITEM_TEMPLATE_PKG("product_ugc_item_template_pkg"),
        @JsonName(name = "product_ugc_accessory_template")
        PRODUCT_UGC_ACCESSORY_TEMPLATE("product_ugc_accessory_template"),
        @JsonName(name = "product_ugc_accessory_template_pkg")
        PRODUCT_UGC_ACCESSORY_TEMPLATE_PKG("product_ugc_accessory_template_pkg"),
        @JsonName(name = "user")
        USER("user"),
    }
}
