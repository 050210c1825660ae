/*
 * Moshi model of one accessory template, with every property declared non-null. createdAt needs an
 * OffsetDateTime adapter registered with Moshi, such as OffsetDateTimeAdapter.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class AccessoryTemplateType (
    @p_2(name = "accessoryTemplateId") val accessoryTemplateId: String,

    @p_2(name = "createdAt") val createdAt: OffsetDateTime,

    @p_2(name = "creatorUserId") val creatorUserId: String,

    @p_2(name = "name") val name: String,

    @p_2(name = "slotIconUrl") val slotIconUrl: String,

    @p_2(name = "url") val url: String
)
