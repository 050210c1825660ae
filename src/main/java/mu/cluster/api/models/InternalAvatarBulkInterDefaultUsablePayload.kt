package mu.cluster.api.models

import serialization.JsonName

/**
 * Request body carrying the avatar part IDs the bulk operation applies to.
 */
data class InternalAvatarBulkInterDefaultUsablePayload(
    // 対象のアバターパーツID
    @JsonName("avatarPartIds") val avatarPartIds: List<String>,
)
