package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * count and duplicatedCount are reported as separate totals, and alreadyOwnedUsers lists user ids
 * as strings.
 */
internal data class TicketDistributionResultResponse(
  /**
   * The users who already own the Ticket designated for distribution.
   */
  @JsonName(name = "alreadyOwnedUsers")
  val alreadyOwnedUsers: List<String>,
  /**
   * The amount of Tickets distributed.
   */
  @JsonName(name = "count")
  val count: Long,
  /**
   * The amount of Tickets already owned by a specific user.
   */
  @JsonName(name = "duplicatedCount")
  val duplicatedCount: Long,
)
