/*
 * Holds a store summary of a package of user-made accessory templates, read from JSON; Moshi's
 * Json annotation ties each property to its key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Prices are Long, with the list and discounted prices kept as separate fields; contentCount is
 * the number of items in the package.
 */
data class StoreProductUgcAccessoryTemplatePkgSummaryType (
  @JsonName(name = "ccPrice") val ccPrice: Long,
  @JsonName(name = "ccPriceDiscounted") val ccPriceDiscounted: Long,
  @JsonName(name = "contentCount") val contentCount: Long,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "notForSale") val notForSale: Boolean,
  @JsonName(name = "ownerUser") val ownerUser: User,
  @JsonName(name = "productRevsetId") val productRevsetId: String,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "requestUserStatus") val requestUserStatus: StoreProductUgcAccessoryTemplatePkgRequestUserStatusType,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
