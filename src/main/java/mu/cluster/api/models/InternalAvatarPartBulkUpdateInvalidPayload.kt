package mu.cluster.api.models

import serialization.JsonName

/**
 * The invalid flag applies to every listed part ID at once.
 */
data class InternalAvatarPartBulkUpdateInvalidPayload(
    @JsonName("avatarPartIds") val avatarPartIds: List<String>,
    // 無効化する場合はtrue、無効化を解除する場合はfalse
    @JsonName("invalid") val invalid: Boolean,
)
