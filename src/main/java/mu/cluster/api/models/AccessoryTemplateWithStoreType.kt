/*
 * Moshi-mapped model of an accessory template together with its store product data: the id, create
 * permission, creation time, name and two URLs are required, while canHide and storeProductUgc are
 * nullable and default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class AccessoryTemplateWithStoreType(
    @JsonName(name = "accessoryTemplateId")
    val accessoryTemplateId: kotlin.String,
    @JsonName(name = "canCreate")
    val canCreate: kotlin.Boolean,
    @JsonName(name = "createdAt")
    val createdAt: java.time.OffsetDateTime,
    @JsonName(name = "name")
    val name: kotlin.String,
    @JsonName(name = "slotIconUrl")
    val slotIconUrl: kotlin.String,
    @JsonName(name = "url")
    val url: kotlin.String,
    @JsonName(name = "canHide")
    val canHide: kotlin.Boolean? = null,
    @JsonName(name = "storeProductUgc")
    val storeProductUgc: ProductUgcRelatedToAccessoryTemplateType? = null
)
