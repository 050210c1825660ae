/*
 * Describes one store item template as Moshi decodes it, with createdAt read as an OffsetDateTime.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * storeProductUgc is the only nullable field and defaults to null; decoding createdAt needs an
 * OffsetDateTime adapter registered with Moshi, because Moshi has no built-in one.
 */
data class StoreItemTemplateType(
  @JsonName(name = "canCreate")
  val canCreate: Boolean,
  @JsonName(name = "createdAt")
  val createdAt: OffsetDateTime,
  @JsonName(name = "isBeta")
  val isBeta: Boolean,
  @JsonName(name = "itemTemplateId")
  val itemTemplateId: String,
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "slotIconUrl")
  val slotIconUrl: String,
  @JsonName(name = "url")
  val url: String,
  @JsonName(name = "storeProductUgc")
  val storeProductUgc: ProductUgcRelatedToItemTemplateType? = null
)
