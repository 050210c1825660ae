/*
 * Moshi model of an accessory template paired with a Long slot index. Unlike
 * AccessoryTemplateType, it has no createdAt or creatorUserId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AccessoryTemplateWithSlotIndexType (
	@p_2(name = "accessoryTemplateId") val accessoryTemplateId: String,

	@p_2(name = "index") val index: Long,

	@p_2(name = "name") val name: String,

	@p_2(name = "slotIconUrl") val slotIconUrl: String,

	@p_2(name = "url") val url: String
)
