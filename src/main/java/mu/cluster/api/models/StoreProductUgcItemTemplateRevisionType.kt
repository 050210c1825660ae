/*
 * Pairs an item template with its publish time; Moshi has no built-in OffsetDateTime adapter, so
 * one must be registered.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

public data class StoreProductUgcItemTemplateRevisionType(
    @JsonName(name = "itemTemplate") public val itemTemplate: mu.cluster.api.models.ItemTemplateType,
    @JsonName(name = "publishedAt") public val publishedAt: OffsetDateTime,
)
