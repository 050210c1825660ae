/*
 * Models a JSON error body of detail, title, type and an optional numeric status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * The status parameter defaults to null, so it can be left out when the object is built.
 */
data class UnregisteredVirtualItem(
		@param:JsonName(name = "detail") val detail: String,
		@param:JsonName(name = "title") val title: String,
		@param:JsonName(name = "type") val type: String,
		@param:JsonName(name = "status") val status: Long? = null)
