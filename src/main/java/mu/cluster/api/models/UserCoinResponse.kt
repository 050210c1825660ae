package mu.cluster.api.models

import ff.JsonName

// コイン情報
data class UserCoinResponse(
  @JsonName(name = "accounting")
  val accounting: UserAccounting,
  @JsonName(name = "current")
  val current: UserCoinCurrent,
)
