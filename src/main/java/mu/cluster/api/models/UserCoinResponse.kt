package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

// コイン情報
data class UserCoinResponse(
  @JsonName(name = "accounting")
  val accounting: UserAccounting,
  @JsonName(name = "current")
  val current: UserCoinCurrent,
)
