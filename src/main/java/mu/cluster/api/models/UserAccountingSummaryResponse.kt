package mu.cluster.api.models

/**
 * Coin, point and tickets are all required, so a summary always carries all three balances.
 */
data class UserAccountingSummaryResponse (
    @json.JsonName(name = "coin") val coin: mu.cluster.api.models.UserAccountingCoinSummary,
    @json.JsonName(name = "point") val point: mu.cluster.api.models.UserAccountingPointSummary,
    @json.JsonName(name = "tickets") val tickets: mu.cluster.api.models.UserAccountingTicketsSummary
)
