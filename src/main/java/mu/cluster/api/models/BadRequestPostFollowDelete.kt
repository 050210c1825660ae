/*
 * Holds the detail, title and type strings read by Moshi, plus a status Long that may be omitted
 * as null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestPostFollowDelete(
	@JsonName(name = "detail") val detail: String,
	@JsonName(name = "title") val title: String,
	@JsonName(name = "type") val type: String,
	@JsonName(name = "status") val status: Long? = null,
)
