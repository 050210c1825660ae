/*
 * Reports a package's publishing state as three boolean flags plus an optional OffsetDateTime
 * publishedAt, which defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class ProductUgcItemTemplatePkgPublishmentType(
  @JsonName(name = "isPublishable") val isPublishable: Boolean,
  @JsonName(name = "isPublished") val isPublished: Boolean,
  @JsonName(name = "isPublishedLatest") val isPublishedLatest: Boolean,
  @JsonName(name = "publishedAt") val publishedAt: OffsetDateTime? = null
)
