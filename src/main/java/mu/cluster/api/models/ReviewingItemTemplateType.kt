/*
 * Moshi-mapped record of one item template: creation time, owner User, name and two URL strings,
 * all non-null. Decoding createdAt needs an OffsetDateTime adapter, which core Moshi lacks.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class ReviewingItemTemplateType(
    @p_2(name = "createdAt")
    val createdAt: OffsetDateTime,

    @p_2(name = "itemTemplateId")
    val itemTemplateId: String,

    @p_2(name = "name")
    val name: String,

    @p_2(name = "ownerUser")
    val ownerUser: User,

    @p_2(name = "slotIconUrl")
    val slotIconUrl: String,

    @p_2(name = "url")
    val url: String,
)
