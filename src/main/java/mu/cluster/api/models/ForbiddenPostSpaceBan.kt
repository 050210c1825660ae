/*
 * Moshi maps the detail, title and type keys onto required strings, and status is a nullable Long
 * defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenPostSpaceBan(
	@JsonName(name = "detail")
    val detail: String,
	@JsonName(name = "title")
    val title: String,
	@JsonName(name = "type")
    val type: String,
	@JsonName(name = "status")
    val status: Long? = null
)
