/*
 * Has the same shape as the accessory summary but for an item template, with thumbnailUrl where
 * that one has slotIconUrl. All six properties are required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UsablePkgContentProductUgcItemTemplateSummaryType(
    @JsonName(name = "canSeeDetail") val canSeeDetail: Boolean,
    @JsonName(name = "itemTemplate") val itemTemplate: ItemTemplateType,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "ownerUser") val ownerUser: User,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
