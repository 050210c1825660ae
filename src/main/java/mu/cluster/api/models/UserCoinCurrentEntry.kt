/*
 * One coin balance entry with its expiry time and separate free and paid amounts.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class UserCoinCurrentEntry(
  @JsonName(name = "expireAt")
  val expireAt: OffsetDateTime,
  @JsonName(name = "freeBalance")
  val freeBalance: Long,
  @JsonName(name = "paidBalance")
  val paidBalance: Long,
)
