/*
 * Moshi-mapped record of one review of an item template: its creation time, its status, and an
 * optional NG result that is null by default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class ProductUgcItemTemplateReviewDetailType(
  @JsonName(name = "createdAt") public val createdAt: java.time.OffsetDateTime,
  @JsonName(name = "status") public val status: ProductUgcItemTemplateReviewDetailType.Status,
  @JsonName(name = "reviewNgResult") public val reviewNgResult: ProductUgcReviewNgResult? = null
) {
  /**
   * Values: WAITING, ACCEPTED, REJECTED, CANCELED
   */
  public enum class Status(public val `value`: kotlin.String) {
    /**
     * Each constant's JSON name and value string equal its own name, so the wire text is the
     * constant name.
     */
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
