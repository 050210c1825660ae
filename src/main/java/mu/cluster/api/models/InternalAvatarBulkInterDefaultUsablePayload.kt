/*
 * Moshi-mapped request body carrying a list of avatar part IDs.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InternalAvatarBulkInterDefaultUsablePayload(
    // 対象のアバターパーツID
    @JsonName(name = "avatarPartIds") val avatarPartIds: List<String>,
)
