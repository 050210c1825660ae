package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * exchangedAt keeps its offset, so two records can show the same instant with different local
 * times.
 */
internal data class TicketProductExchange(
  /**
   * The date and time when the ticket was exchanged.
   */
  @JsonName(name = "exchangedAt")
  val exchangedAt: OffsetDateTime,
  /**
   * The name of the product
   */
  @JsonName(name = "productName")
  val productName: String,
  /**
   * The type of the product
   */
  @JsonName(name = "ticketType")
  val ticketType: TicketType,
) {
  /**
   * Each entry's value and its JsonName must match exactly; a ticket type not listed here has no
   * entry to map to.
   */
  internal enum class TicketType(val value: String) {
    /**
     * An item template.
     */
    @JsonName(name = "ProductUgcItemTemplate")
    PRODUCT_UGC_ITEM_TEMPLATE("ProductUgcItemTemplate"),

    /**
     * An accessory template.
     */
    @JsonName(name = "ProductUgcAccessoryTemplate")
    PRODUCT_UGC_ACCESSORY_TEMPLATE("ProductUgcAccessoryTemplate"),

    /**
     * An avatar.
     */
    @JsonName(name = "ProductUgcAvatar")
    PRODUCT_UGC_AVATAR("ProductUgcAvatar"),
  }
}
