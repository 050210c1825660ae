/*
 * Moshi-mapped item template record with id, name, icon URL and creation time; decoding createdAt
 * requires an OffsetDateTime adapter.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class ProductizedItemTemplateType (
    @JsonName(name = "createdAt") val createdAt: OffsetDateTime,
    @JsonName(name = "itemTemplateId") val itemTemplateId: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "slotIconUrl") val slotIconUrl: String
)
