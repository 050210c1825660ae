package mu.cluster.api.models

import serialization.JsonName
import java.time.OffsetDateTime

/**
 * displayDatetime defaults to null when the JSON omits it.
 */
data class InternalAvatarPartBulkUpdateDisplayDatetimePayload(
    @JsonName("avatarPartIds") val avatarPartIds: List<String>,
    @JsonName("displayDatetime") val displayDatetime: OffsetDateTime? = null,

)
