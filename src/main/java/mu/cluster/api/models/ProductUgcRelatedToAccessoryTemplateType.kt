/*
 * Moshi-mapped summary of a product UGC linked to an accessory template; all four fields,
 * including the nested owner User, are required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class ProductUgcRelatedToAccessoryTemplateType(
  @JsonName(name = "canSeeDetail") public val canSeeDetail: kotlin.Boolean,
  @JsonName(name = "name") public val name: kotlin.String,
  @JsonName(name = "ownerUser") public val ownerUser: User,
  @JsonName(name = "productUgcId") public val productUgcId: kotlin.String
)
