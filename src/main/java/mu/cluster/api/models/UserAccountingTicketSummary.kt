package mu.cluster.api.models

/**
 *
 * @param remainCount 残数
 */
data class UserAccountingTicketSummary (
    @json.JsonName(name = "remainCount") val remainCount: kotlin.Long
)
