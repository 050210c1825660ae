/*
 * Models one inbox entry; only deeplink is optional, and notifiedAt needs an OffsetDateTime
 * adapter registered with Moshi, since Moshi has none built in.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class InboxContent(
    @JsonName(name = "component") val component: InboxComponentsType,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "isUnread") val isUnread: Boolean,
    @JsonName(name = "notifiedAt") val notifiedAt: OffsetDateTime,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "version") val version: Long,
    @JsonName(name = "deeplink") val deeplink: String? = null
)
