package mu.cluster.api.models

import ff.JsonName

/**
 * Single item template counterpart of the pack summary: carries the full itemTemplate where the
 * pack carries only contentCount.
 */
data class UsableProductUgcItemTemplateSummaryType(
  @JsonName("canSeeDetail")
  val canSeeDetail: Boolean,
  @JsonName("ccPrice")
  val ccPrice: Long,
  @JsonName("itemTemplate")
  val itemTemplate: ItemTemplateType,
  @JsonName("name")
  val name: String,
  @JsonName("ownerUser")
  val ownerUser: User,
  @JsonName("productUgcId")
  val productUgcId: String,
  @JsonName("thumbnailUrl")
  val thumbnailUrl: String,
)
