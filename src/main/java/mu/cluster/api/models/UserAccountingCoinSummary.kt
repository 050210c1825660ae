package mu.cluster.api.models

/**
 *
 * @param balance coin残高
 */
data class UserAccountingCoinSummary (
    @json.JsonName(name = "balance") val balance: kotlin.Long
)
