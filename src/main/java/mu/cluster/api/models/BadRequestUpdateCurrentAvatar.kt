/*
 * Carries a bad-request error reply mapped by Moshi; detail, title and type cannot be null, and
 * status falls back to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestUpdateCurrentAvatar(
	@JsonName(name = "detail")
	val detail: String,
	@JsonName(name = "title")
	val title: String,
	@JsonName(name = "type")
	val type: String,
	@JsonName(name = "status")
	val status: Long? = null
)
