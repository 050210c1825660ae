/*
 * Holds a store summary of a single user-made accessory template, read from JSON with keys bound
 * by Moshi's Json annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Unlike the package summary, it embeds the template itself, has one ccPrice with no discounted
 * price or content count, adds isTicketExchangeable, and uses the non-package status type.
 */
data class StoreProductUgcAccessoryTemplateSummaryType (
  @JsonName(name = "accessoryTemplate") val accessoryTemplate: ProductUgcAccessoryTemplateType,
  @JsonName(name = "ccPrice") val ccPrice: Long,
  @JsonName(name = "isTicketExchangeable") val isTicketExchangeable: Boolean,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "notForSale") val notForSale: Boolean,
  @JsonName(name = "ownerUser") val ownerUser: User,
  @JsonName(name = "productRevsetId") val productRevsetId: String,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "requestUserStatus") val requestUserStatus: StoreProductUgcAccessoryTemplateRequestUserStatusType,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
