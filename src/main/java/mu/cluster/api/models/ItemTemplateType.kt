/*
 * Item template record whose fields map to JSON keys through Moshi @Json names; only creatorUserId
 * is nullable, defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class ItemTemplateType(
    @Json(name = "isBeta")
    val isBeta: Boolean,
    @Json(name = "itemTemplateId")
    val itemTemplateId: String,
    @Json(name = "slotIconUrl")
    val slotIconUrl: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "creatorUserId")
    val creatorUserId: String? = null,
)
