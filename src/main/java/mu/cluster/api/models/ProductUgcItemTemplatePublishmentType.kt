package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * ProductUgcTemplateのpublish状態
 */
public data class ProductUgcItemTemplatePublishmentType(
  @JsonName(name = "isPublishable") public val isPublishable: kotlin.Boolean,
  @JsonName(name = "isPublished") public val isPublished: kotlin.Boolean,
  @JsonName(name = "isPublishedLatest") public val isPublishedLatest: kotlin.Boolean,
  @JsonName(name = "publishedAt") public val publishedAt: java.time.OffsetDateTime? = null,
)
