package mu.cluster.api.models

import json.JsonName

/**
 * Both strings are required; a payload missing either fails to deserialize.
 */
data class UserCoinTransferInCompensate(
    @JsonName("description") val description: String,
    @JsonName("name") val name: String
)
