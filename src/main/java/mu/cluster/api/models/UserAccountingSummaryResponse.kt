/*
 * Groups a user's coin, point and ticket summaries into one response, and all three fields are
 * required.
 */
package mu.cluster.api.models

data class UserAccountingSummaryResponse (
    @com.squareup.moshi.Json(name = "coin") val coin: mu.cluster.api.models.UserAccountingCoinSummary,
    @com.squareup.moshi.Json(name = "point") val point: mu.cluster.api.models.UserAccountingPointSummary,
    @com.squareup.moshi.Json(name = "tickets") val tickets: mu.cluster.api.models.UserAccountingTicketsSummary
)
