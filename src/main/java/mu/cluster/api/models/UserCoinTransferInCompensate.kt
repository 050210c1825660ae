/*
 * Holds the name and description attached to an InCompensate coin transfer.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UserCoinTransferInCompensate(
    @JsonName(name = "description") val description: String,
    @JsonName(name = "name") val name: String
)
