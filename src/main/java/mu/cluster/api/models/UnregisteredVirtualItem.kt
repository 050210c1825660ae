package mu.cluster.api.models

import json.JsonName

/**
 * Problem-style error body; status is optional and stays null when the payload omits it.
 */
data class UnregisteredVirtualItem(
		@param:JsonName("detail") val detail: String,
		@param:JsonName("title") val title: String,
		@param:JsonName("type") val type: String,
		@param:JsonName("status") val status: Long? = null)
