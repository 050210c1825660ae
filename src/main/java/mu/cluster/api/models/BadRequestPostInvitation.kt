/*
 * Carries detail, title and type as Moshi-named strings, with status left as a Long that defaults
 * to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestPostInvitation(
	@JsonName(name = "detail") val detail: String,
	@JsonName(name = "title") val title: String,
	@JsonName(name = "type") val type: String,
	@JsonName(name = "status") val status: Long? = null,
)
