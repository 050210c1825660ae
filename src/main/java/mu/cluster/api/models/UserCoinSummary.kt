package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

// 現在の残高
data class UserCoinSummary(
  @JsonName(name = "free")
  val free: Long,
  @JsonName(name = "paid")
  val paid: Long,
  @JsonName(name = "total")
  val total: Long,
)
