package mu.cluster.api.models

import json.JsonName

/**
 * Coins decode as Cc, not CoinResponse; isMaintenanceMode is required and has no default.
 */
data class CoinsResponse(
    @JsonName("coins") val coins: List<Cc>,
    @JsonName("isMaintenanceMode") val isMaintenanceMode: Boolean
)
