/*
 * Holds one package's detail as decoded from JSON. Moshi's Json annotation binds each property to
 * the JSON key of the same name. The contents list carries its own item summaries alongside a
 * separate contentCount field, and the owner is a nested User value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * requestUserStatus is the only property with a default, and that default is null, so code
 * building this class may leave it out; every other property must be given a value.
 */
data class StoreProductUgcAccessoryTemplatePkgDetailV2Response(
    @JsonName(name = "ccPrice") val ccPrice: Long,
    @JsonName(name = "ccPriceDiscounted") val ccPriceDiscounted: Long,
    @JsonName(name = "contentCount") val contentCount: Long,
    @JsonName(name = "contents") val contents: List<StorePkgContentProductUgcAccessoryTemplateSummaryV2Type>,
    @JsonName(name = "description") val description: String,
    @JsonName(name = "imageUrls") val imageUrls: List<String>,
    @JsonName(name = "isOfficial") val isOfficial: Boolean,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "notForSale") val notForSale: Boolean,
    @JsonName(name = "ownerUser") val ownerUser: User,
    @JsonName(name = "productRevsetId") val productRevsetId: String,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "usedCount") val usedCount: Long,
    @JsonName(name = "requestUserStatus") val requestUserStatus: StoreProductUgcAccessoryTemplatePkgRequestUserStatusType? = null,
)
