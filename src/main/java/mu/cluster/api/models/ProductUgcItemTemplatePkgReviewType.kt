/*
 * Carries only a package's latestStatus, whose enum has the same four constants as the review
 * detail Status but is a separate type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePkgReviewType(
  @JsonName(name = "latestStatus") val latestStatus: LatestStatus
) {
  enum class LatestStatus(val value: String) {
    @JsonName(name = "WAITING")
    WAITING("WAITING"),

    @JsonName(name = "ACCEPTED")
    ACCEPTED("ACCEPTED"),

    @JsonName(name = "REJECTED")
    REJECTED("REJECTED"),

    @JsonName(name = "CANCELED")
    CANCELED("CANCELED")
  }
}
