/*
 * Binds detail, title and type to strings by their JSON names; status is a Long defaulting to null
 * when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestPostMessage(
	@JsonName(name = "detail") val detail: String,
	@JsonName(name = "title") val title: String,
	@JsonName(name = "type") val type: String,
	@JsonName(name = "status") val status: Long? = null,
)
