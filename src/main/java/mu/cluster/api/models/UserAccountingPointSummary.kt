package mu.cluster.api.models

/**
 *
 * @param balance pt残高
 * @param expireAt 有効期限
 */
data class UserAccountingPointSummary (
    @json.JsonName(name = "balance") val balance: kotlin.Long,
    @json.JsonName(name = "expireAt") val expireAt: java.time.OffsetDateTime? = null
)
