package mu.cluster.api.models

import serialization.JsonName

/**
 * input is how many users were submitted; succeed is how many succeeded.
 */
data class InternalBulkBlockUsersResultResponse(
    @JsonName("input") val input: Long,
    @JsonName("succeed") val succeed: Long,
)
