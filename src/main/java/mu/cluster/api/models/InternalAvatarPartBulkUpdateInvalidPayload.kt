/*
 * Moshi-mapped body pairing a list of avatar part IDs with one invalid flag.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InternalAvatarPartBulkUpdateInvalidPayload(
    @JsonName(name = "avatarPartIds") val avatarPartIds: List<String>,
    // 無効化する場合はtrue、無効化を解除する場合はfalse
    @JsonName(name = "invalid") val invalid: Boolean,
)
