package mu.cluster.api.models

import json.JsonName

/**
 * Which of the two optional templates is filled is expected to follow productUgcType; both default
 * to null.
 */
data class ProductUgcDisplayDetailType(
    @JsonName("productUgcId")
    val productUgcId: String,
    @JsonName("productUgcType")
    val productUgcType: ProductUgcType,
    @JsonName("accessoryTemplate")
    val accessoryTemplate: AccessoryTemplateType? = null,
    @JsonName("itemTemplate")
    val itemTemplate: ItemTemplateType? = null
) {
    /**
     * The constructor value mirrors the JSON name, so both must change together.
     */
    enum class ProductUgcType(val value: String) {
        @JsonName("ProductUgcItemTemplate")
        PRODUCT_UGC_ITEM_TEMPLATE("ProductUgcItemTemplate"),
        @JsonName("ProductUgcAccessoryTemplate")
        PRODUCT_UGC_ACCESSORY_TEMPLATE("ProductUgcAccessoryTemplate")
    }
}
