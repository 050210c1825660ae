/*
 * Moshi maps three Boolean publishing flags and an optional OffsetDateTime.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * publishedAt defaults to null when its key is absent, while the three flags have no defaults.
 */
data class ProductUgcAccessoryTemplatePkgPublishmentType(
  @JsonName(name = "isPublishable")
  val isPublishable: Boolean,
  @JsonName(name = "isPublished")
  val isPublished: Boolean,
  @JsonName(name = "isPublishedLatest")
  val isPublishedLatest: Boolean,
  @JsonName(name = "publishedAt")
  val publishedAt: OffsetDateTime? = null
)
