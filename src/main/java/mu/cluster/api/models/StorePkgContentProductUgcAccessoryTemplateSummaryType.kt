/*
 * Summarizes one product UGC accessory template entry as Moshi decodes it, pairing the template
 * with its price, sale and ticket flags, owner, icon and thumbnail URLs, and the requesting user's
 * status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every field is non-nullable and has no default, and ccPrice is a Long, so prices beyond the Int
 * range still decode without overflow.
 */
data class StorePkgContentProductUgcAccessoryTemplateSummaryType(
  @JsonName(name = "accessoryTemplate")
  val accessoryTemplate: ProductUgcAccessoryTemplateType,
  @JsonName(name = "canSeeDetail")
  val canSeeDetail: Boolean,
  @JsonName(name = "ccPrice")
  val ccPrice: Long,
  @JsonName(name = "isTicketExchangeable")
  val isTicketExchangeable: Boolean,
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "notForSale")
  val notForSale: Boolean,
  @JsonName(name = "ownerUser")
  val ownerUser: User,
  @JsonName(name = "productRevsetId")
  val productRevsetId: String,
  @JsonName(name = "productUgcId")
  val productUgcId: String,
  @JsonName(name = "requestUserStatus")
  val requestUserStatus: StoreProductUgcAccessoryTemplateRequestUserStatusType,
  @JsonName(name = "slotIconUrl")
  val slotIconUrl: String,
  @JsonName(name = "thumbnailUrl")
  val thumbnailUrl: String
)
