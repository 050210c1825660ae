/*
 * Bad-request error body with required detail, title and type text, plus an optional numeric
 * status that defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestUpdateAvatarPart(
	@JsonName(name = "detail")
	val detail: String,
	@JsonName(name = "title")
	val title: String,
	@JsonName(name = "type")
	val type: String,
	@JsonName(name = "status")
	val status: Long? = null,
)
