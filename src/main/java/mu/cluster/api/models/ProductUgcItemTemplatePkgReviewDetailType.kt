/*
 * Describes one review of a package: its creation time, its status and an optional reviewNgResult,
 * which defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class ProductUgcItemTemplatePkgReviewDetailType(
  @JsonName(name = "createdAt") val createdAt: OffsetDateTime,
  @JsonName(name = "status") val status: Status,
  @JsonName(name = "reviewNgResult") val reviewNgResult: ProductUgcReviewNgResult? = null
) {
  /**
   * Each constant's JSON name equals its value string, so value gives the same text used in JSON.
   */
  enum class Status(val value: String) {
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
