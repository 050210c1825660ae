package mu.cluster.api.models

/**
 *
 * @param remainCount 残数
 */
data class UserAccountingTicketSummary (
    @com.squareup.moshi.Json(name = "remainCount") val remainCount: kotlin.Long
)
