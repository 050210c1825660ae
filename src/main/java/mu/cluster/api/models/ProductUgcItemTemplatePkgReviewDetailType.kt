package mu.cluster.api.models

import json.JsonName
import java.time.OffsetDateTime

/**
 * One review record; reviewNgResult defaults to null when the JSON omits it.
 */
data class ProductUgcItemTemplatePkgReviewDetailType(
  @JsonName("createdAt") val createdAt: OffsetDateTime,
  @JsonName("status") val status: Status,
  @JsonName("reviewNgResult") val reviewNgResult: ProductUgcReviewNgResult? = null
) {
  /**
   * Each constant's JsonName and value hold the same string, so renaming a constant must keep
   * both.
   */
  enum class Status(val value: String) {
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
