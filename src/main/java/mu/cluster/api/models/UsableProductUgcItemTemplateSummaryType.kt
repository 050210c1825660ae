/*
 * Moshi-mapped summary of a usable product item template, with each property bound to the JSON key
 * of the same name and itemTemplate nesting the full template object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UsableProductUgcItemTemplateSummaryType(
  @JsonName(name = "canSeeDetail")
  val canSeeDetail: Boolean,
  @JsonName(name = "ccPrice")
  val ccPrice: Long,
  @JsonName(name = "itemTemplate")
  val itemTemplate: ItemTemplateType,
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "ownerUser")
  val ownerUser: User,
  @JsonName(name = "productUgcId")
  val productUgcId: String,
  @JsonName(name = "thumbnailUrl")
  val thumbnailUrl: String,
)
