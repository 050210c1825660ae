/*
 * Same four required fields as the accessory-template summary, but as a separate type for a
 * product UGC linked to an item template.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class ProductUgcRelatedToItemTemplateType(
  @JsonName(name = "canSeeDetail") public val canSeeDetail: kotlin.Boolean,
  @JsonName(name = "name") public val name: kotlin.String,
  @JsonName(name = "ownerUser") public val ownerUser: User,
  @JsonName(name = "productUgcId") public val productUgcId: kotlin.String
)
