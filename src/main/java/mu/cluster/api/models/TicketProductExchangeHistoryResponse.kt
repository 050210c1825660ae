/*
 * Internal response body holding a list of TicketProductExchange records plus the SearchPageData
 * returned alongside them.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

internal data class TicketProductExchangeHistoryResponse(
  /**
   * The exchange records.
   */
  @JsonName(name = "exchanges")
  val exchanges: List<TicketProductExchange>,
  @JsonName(name = "pageData")
  val pageData: SearchPageData,
)
