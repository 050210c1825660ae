package mu.cluster.api.models

/**
 *
 * @param balance pt残高
 * @param expireAt 有効期限
 */
data class UserAccountingPointSummary (
    @com.squareup.moshi.Json(name = "balance") val balance: kotlin.Long,
    @com.squareup.moshi.Json(name = "expireAt") val expireAt: java.time.OffsetDateTime? = null
)
