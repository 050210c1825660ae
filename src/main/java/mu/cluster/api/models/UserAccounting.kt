package mu.cluster.api.models

/**
 *
 * @param `in` 入金
 * @param out 出金
 */
data class UserAccounting (
    @json.JsonName(name = "in") val `in`: kotlin.collections.List<mu.cluster.api.models.UserCoinTransfer>,
    @json.JsonName(name = "out") val out: kotlin.collections.List<mu.cluster.api.models.UserCoinTransfer>
)
