/*
 * Moshi reads detail and title as plain strings and status as an optional number that defaults to
 * null. It converts the type string into one of four enum constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestProductUgcAccessoryTemplatePostBulkBuy(
  @JsonName(name = "detail")
  public val detail: String,
  @JsonName(name = "title")
  public val title: String,
  @JsonName(name = "type")
  public val type: Type,
  @JsonName(name = "status")
  public val status: Long? = null,
) {
  public enum class Type(
    public val `value`: String,
  ) {
    /**
     * The space is part of the key: "insufficient cc" matches only with a single space between the
     * words, not with an underscore.
     */
    @JsonName(name = "insufficient cc")
    INSUFFICIENT_CC("insufficient cc"),
    @JsonName(name = "paid product ugc already own")
    PAID_PRODUCT_UGC_ALREADY_OWN("paid product ugc already own"),
    @JsonName(name = "too_many_bulk_buy_targets")
    TOO_MANY_BULK_BUY_TARGETS("too_many_bulk_buy_targets"),
    @JsonName(name = "product_ugc_not_for_sale")
    PRODUCT_UGC_NOT_FOR_SALE("product_ugc_not_for_sale"),
  }
}
