/*
 * Moshi-mapped body pairing avatar part IDs with one display datetime.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class InternalAvatarPartBulkUpdateDisplayDatetimePayload(
    @JsonName(name = "avatarPartIds") val avatarPartIds: List<String>,
    @JsonName(name = "displayDatetime") val displayDatetime: OffsetDateTime? = null,

)
