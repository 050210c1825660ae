/*
 * Maps the detail, title and type JSON keys to strings; the status Long is optional and defaults
 * to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestPostFriendRequest(
	@JsonName(name = "detail") val detail: String,
	@JsonName(name = "title") val title: String,
	@JsonName(name = "type") val type: String,
	@JsonName(name = "status") val status: Long? = null,
)
