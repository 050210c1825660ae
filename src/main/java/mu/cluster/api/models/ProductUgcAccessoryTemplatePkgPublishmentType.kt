package mu.cluster.api.models

import ff.JsonName
import java.time.OffsetDateTime

/**
 * Publication state; publishedAt defaults to null when the JSON omits it.
 */
data class ProductUgcAccessoryTemplatePkgPublishmentType(
  @JsonName("isPublishable")
  val isPublishable: Boolean,
  @JsonName("isPublished")
  val isPublished: Boolean,
  @JsonName("isPublishedLatest")
  val isPublishedLatest: Boolean,
  @JsonName("publishedAt")
  val publishedAt: OffsetDateTime? = null
)
