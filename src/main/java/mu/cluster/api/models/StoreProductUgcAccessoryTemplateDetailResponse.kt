/*
 * Holds the detail of one store product for an accessory template, as read from or written to JSON
 * through Moshi. Each property carries its JSON key in a Moshi annotation, imported under the
 * alias JsonName, so the key on the wire stays fixed even if a property is renamed.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every property is non-null and has no default, so each key must be present in the JSON. As a
 * data class, two responses are equal when all their fields are equal, including the contents of
 * every list.
 */
data class StoreProductUgcAccessoryTemplateDetailResponse (
  @JsonName(name = "accessoryTemplate")
  val accessoryTemplate: ProductUgcAccessoryTemplateType,

  @JsonName(name = "accessoryTemplateRevisions")
  val accessoryTemplateRevisions: List<StoreProductUgcAccessoryTemplateRevisionType>,

  @JsonName(name = "ccPrice")
  val ccPrice: Long,

  @JsonName(name = "description")
  val description: String,

  @JsonName(name = "imageUrls")
  val imageUrls: List<String>,

  @JsonName(name = "isOfficial")
  val isOfficial: Boolean,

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

  @JsonName(name = "relatedProductUgcAccessoryTemplatePkgs")
  val relatedProductUgcAccessoryTemplatePkgs: List<StoreRelatedProductUgcAccessoryTemplatePkgSummaryType>,

  @JsonName(name = "requestUserStatus")
  val requestUserStatus: StoreProductUgcAccessoryTemplateRequestUserStatusType,

  @JsonName(name = "slotIconUrl")
  val slotIconUrl: String,

  @JsonName(name = "thumbnailUrl")
  val thumbnailUrl: String,

  @JsonName(name = "usedCount")
  val usedCount: Long,
)
