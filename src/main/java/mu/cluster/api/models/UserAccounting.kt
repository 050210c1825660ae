package mu.cluster.api.models

/**
 *
 * @param `in` 入金
 * @param out 出金
 */
data class UserAccounting (
    @com.squareup.moshi.Json(name = "in") val `in`: kotlin.collections.List<mu.cluster.api.models.UserCoinTransfer>,
    @com.squareup.moshi.Json(name = "out") val out: kotlin.collections.List<mu.cluster.api.models.UserCoinTransfer>
)
