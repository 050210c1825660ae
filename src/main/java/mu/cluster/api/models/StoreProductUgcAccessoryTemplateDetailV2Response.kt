/*
 * Holds the detail of one store accessory template product, decoded by Moshi, where each JsonName
 * annotation ties a JSON key to the constructor parameter of the same name, and the nested
 * template, owner user and related package summaries come from their own model types.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * requestUserStatus is the only parameter with a default, so it is the only field a caller may
 * leave out when constructing; every other field must be given a value.
 */
data class StoreProductUgcAccessoryTemplateDetailV2Response(
    @JsonName(name = "accessoryTemplate") val accessoryTemplate: ProductUgcAccessoryTemplateType,
    @JsonName(name = "ccPrice") val ccPrice: Long,
    @JsonName(name = "description") val description: String,
    @JsonName(name = "imageUrls") val imageUrls: List<String>,
    @JsonName(name = "isOfficial") val isOfficial: Boolean,
    @JsonName(name = "isTicketExchangeable") val isTicketExchangeable: Boolean,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "notForSale") val notForSale: Boolean,
    @JsonName(name = "ownerUser") val ownerUser: User,
    @JsonName(name = "productRevsetId") val productRevsetId: String,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "relatedProductUgcAccessoryTemplatePkgs") val relatedProductUgcAccessoryTemplatePkgs: List<StoreRelatedProductUgcAccessoryTemplatePkgSummaryType>,
    @JsonName(name = "slotIconUrl") val slotIconUrl: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "usedCount") val usedCount: Long,
    @JsonName(name = "requestUserStatus") val requestUserStatus: StoreProductUgcAccessoryTemplateRequestUserStatusType? = null
)
