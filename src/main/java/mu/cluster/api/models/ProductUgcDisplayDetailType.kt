/*
 * Describes one product UGC entry: its id, a type tag and two nullable template objects, each
 * defaulting to null when the JSON omits it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcDisplayDetailType(
    @JsonName(name = "productUgcId")
    val productUgcId: String,
    @JsonName(name = "productUgcType")
    val productUgcType: ProductUgcType,
    @JsonName(name = "accessoryTemplate")
    val accessoryTemplate: AccessoryTemplateType? = null,
    @JsonName(name = "itemTemplate")
    val itemTemplate: ItemTemplateType? = null
) {
    enum class ProductUgcType(val value: String) {
        @JsonName(name = "ProductUgcItemTemplate")
        PRODUCT_UGC_ITEM_TEMPLATE("ProductUgcItemTemplate"),
        @JsonName(name = "ProductUgcAccessoryTemplate")
        PRODUCT_UGC_ACCESSORY_TEMPLATE("ProductUgcAccessoryTemplate")
    }
}
