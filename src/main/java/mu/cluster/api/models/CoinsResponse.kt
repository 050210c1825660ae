/*
 * Pairs the coins list, typed as Cc rather than CoinResponse, with a maintenance-mode flag.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class CoinsResponse(
    @JsonName(name = "coins") val coins: List<Cc>,
    @JsonName(name = "isMaintenanceMode") val isMaintenanceMode: Boolean
)
