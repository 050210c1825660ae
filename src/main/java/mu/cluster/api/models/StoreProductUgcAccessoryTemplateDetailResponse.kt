package mu.cluster.api.models

import json.JsonName

data class StoreProductUgcAccessoryTemplateDetailResponse (
  @JsonName("accessoryTemplate")
  val accessoryTemplate: ProductUgcAccessoryTemplateType,

  @JsonName("accessoryTemplateRevisions")
  val accessoryTemplateRevisions: List<StoreProductUgcAccessoryTemplateRevisionType>,

  @JsonName("ccPrice")
  val ccPrice: Long,

  @JsonName("description")
  val description: String,

  @JsonName("imageUrls")
  val imageUrls: List<String>,

  @JsonName("isOfficial")
  val isOfficial: Boolean,

  @JsonName("isTicketExchangeable")
  val isTicketExchangeable: Boolean,

  @JsonName("name")
  val name: String,

  @JsonName("notForSale")
  val notForSale: Boolean,

  @JsonName("ownerUser")
  val ownerUser: User,

  @JsonName("productRevsetId")
  val productRevsetId: String,

  @JsonName("productUgcId")
  val productUgcId: String,

  @JsonName("relatedProductUgcAccessoryTemplatePkgs")
  val relatedProductUgcAccessoryTemplatePkgs: List<StoreRelatedProductUgcAccessoryTemplatePkgSummaryType>,

  @JsonName("requestUserStatus")
  val requestUserStatus: StoreProductUgcAccessoryTemplateRequestUserStatusType,

  @JsonName("slotIconUrl")
  val slotIconUrl: String,

  @JsonName("thumbnailUrl")
  val thumbnailUrl: String,

  @JsonName("usedCount")
  val usedCount: Long,
)
