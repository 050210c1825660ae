package mu.cluster.api.models

import json.JsonName

data class ProductUgcItemTemplatePkgReviewType(
  @JsonName("latestStatus") val latestStatus: LatestStatus
) {
  /**
   * Same four statuses as the review detail status; both enums map the same JSON strings.
   */
  enum class LatestStatus(val value: String) {
    @JsonName("WAITING")
    WAITING("WAITING"),

    @JsonName("ACCEPTED")
    ACCEPTED("ACCEPTED"),

    @JsonName("REJECTED")
    REJECTED("REJECTED"),

    @JsonName("CANCELED")
    CANCELED("CANCELED")
  }
}
