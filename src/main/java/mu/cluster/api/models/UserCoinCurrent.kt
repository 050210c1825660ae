/*
 * Current coin state: a balance summary plus entries, read from JSON "entries".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UserCoinCurrent(
  @JsonName(name = "balanceSummary")
  val balanceSummary: UserCoinSummary,
  @JsonName(name = "entries")
  val propertyEntries: List<UserCoinCurrentEntry>,
)
