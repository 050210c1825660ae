package mu.cluster.api.models

import json.JsonName

/**
 * Same shape as UserCoinTransferInCompensate, kept as a separate type per reason.
 */
data class UserCoinTransferInGetCCPresent(
    @JsonName("description") val description: String,
    @JsonName("name") val name: String
)
