/*
 * Decodes detail, title and an optional status as plain values. Moshi turns the type string into
 * one of three constants about ticket exchange and ownership.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestProductUgcAccessoryTemplatePostExchange(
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
     * This key mixes a space and an underscore, and it matches only when written exactly that way.
     */
    @JsonName(name = "insufficient product_ticket")
    INSUFFICIENT_PRODUCT_TICKET("insufficient product_ticket"),
    @JsonName(name = "paid product ugc already own")
    PAID_PRODUCT_UGC_ALREADY_OWN("paid product ugc already own"),
    @JsonName(name = "product_ugc_not_ticket_exchangeable")
    PRODUCT_UGC_NOT_TICKET_EXCHANGEABLE("product_ugc_not_ticket_exchangeable"),
  }
}
