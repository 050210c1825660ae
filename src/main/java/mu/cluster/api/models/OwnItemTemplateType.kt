/*
 * Holds an item template record that Moshi reads from JSON, binding each property to the key named
 * in its p_2 annotation. The nested storeProductUgc links the template to a related product
 * record.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * Eight properties have no default and must appear in the JSON. The last three default to null, so
 * a payload without them still decodes.
 */
data class OwnItemTemplateType(
    /** 作成可能フラグ */
    @p_2(name = "canCreate")
    val canCreate: Boolean,

    @p_2(name = "createdAt")
    val createdAt: OffsetDateTime,

    @p_2(name = "isBeta")
    val isBeta: Boolean,

    /** PRODUCT UGCとして商品化されているか */
    @p_2(name = "isProductized")
    val isProductized: Boolean,

    @p_2(name = "itemTemplateId")
    val itemTemplateId: String,

    @p_2(name = "name")
    val name: String,

    @p_2(name = "slotIconUrl")
    val slotIconUrl: String,

    @p_2(name = "url")
    val url: String,

    /** 非表示可否フラグ */
    @p_2(name = "canHide")
    val canHide: Boolean? = null,

    /** アイテムの関連商品ID */
    @p_2(name = "productUgcId")
    val productUgcId: String? = null,

    @p_2(name = "storeProductUgc")
    val storeProductUgc: ProductUgcRelatedToItemTemplateType? = null,
)
