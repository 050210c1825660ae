package mu.cluster.api.models

/**
 *
 * @param balance coin残高
 */
data class UserAccountingCoinSummary (
    @com.squareup.moshi.Json(name = "balance") val balance: kotlin.Long
)
