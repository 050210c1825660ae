package mu.cluster.api.models

import json.JsonName
import java.time.OffsetDateTime

/**
 * Publish state of a package; publishedAt stays null when the JSON omits it.
 */
data class ProductUgcItemTemplatePkgPublishmentType(
  @JsonName("isPublishable") val isPublishable: Boolean,
  @JsonName("isPublished") val isPublished: Boolean,
  @JsonName("isPublishedLatest") val isPublishedLatest: Boolean,
  @JsonName("publishedAt") val publishedAt: OffsetDateTime? = null
)
