/*
 * Holds the name and description attached to an InGetCCPresent coin transfer.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UserCoinTransferInGetCCPresent(
    @JsonName(name = "description") val description: String,
    @JsonName(name = "name") val name: String
)
