/*
 * Moshi-mapped review state of an item template that carries only the latest status, using its own
 * enum with the same four values as the review-detail status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * レビュー状態
 */
public data class ProductUgcItemTemplateReviewType(
  @JsonName(name = "latestStatus") public val latestStatus: ProductUgcItemTemplateReviewType.LatestStatus
) {
  /**
   * Values: WAITING, ACCEPTED, REJECTED, CANCELED
   */
  public enum class LatestStatus(public val `value`: kotlin.String) {
    @JsonName(name = "WAITING")
    WAITING("WAITING"),
    @JsonName(name = "ACCEPTED")
    ACCEPTED("ACCEPTED"),
    @JsonName(name = "REJECTED")
    REJECTED("REJECTED"),
    @JsonName(name = "CANCELED")
    CANCELED("CANCELED"),
  }
}
