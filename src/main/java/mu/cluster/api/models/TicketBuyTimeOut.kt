/*
 * Internal body with detail, title and type text; status is optional and defaults to null when the
 * JSON leaves it out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

internal data class TicketBuyTimeOut(
  @JsonName(name = "detail")
  val detail: String,
  @JsonName(name = "title")
  val title: String,
  @JsonName(name = "type")
  val type: String,
  @JsonName(name = "status")
  val status: Long? = null,
)
