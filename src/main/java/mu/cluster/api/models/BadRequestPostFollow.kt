/*
 * Moshi names tie detail, title and type to string properties; status is a nullable Long with a
 * null default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestPostFollow(
	@JsonName(name = "detail") val detail: String,
	@JsonName(name = "title") val title: String,
	@JsonName(name = "type") val type: String,
	@JsonName(name = "status") val status: Long? = null,
)
