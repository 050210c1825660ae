/*
 * Summarises one UGC product for an accessory template. The template and its owner are nested as
 * their own Moshi-mapped models, and all six properties are required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UsablePkgContentProductUgcAccessoryTemplateSummaryType(
    @JsonName(name = "accessoryTemplate") val accessoryTemplate: ProductUgcAccessoryTemplateType,
    @JsonName(name = "canSeeDetail") val canSeeDetail: Boolean,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "ownerUser") val ownerUser: User,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "slotIconUrl") val slotIconUrl: String
)
