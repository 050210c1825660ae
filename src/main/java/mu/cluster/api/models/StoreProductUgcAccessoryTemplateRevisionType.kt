/*
 * Pairs an accessory template with publishedAt, an OffsetDateTime that keeps the offset along with
 * the instant.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

import java.time.OffsetDateTime

data class StoreProductUgcAccessoryTemplateRevisionType (
  @JsonName(name = "accessoryTemplate") val accessoryTemplate: ProductUgcAccessoryTemplateType,
  @JsonName(name = "publishedAt") val publishedAt: OffsetDateTime
)
