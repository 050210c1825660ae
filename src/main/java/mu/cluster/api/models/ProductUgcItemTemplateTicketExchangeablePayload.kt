/*
 * JSON payload with one required flag saying whether an item template can be exchanged for
 * tickets.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class ProductUgcItemTemplateTicketExchangeablePayload(
  @JsonName(name = "isTicketExchangeable") public val isTicketExchangeable: kotlin.Boolean
)
