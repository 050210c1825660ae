/*
 * Holds the fields of a bad-request error reply under their Moshi JSON names; status is the one
 * field that is nullable, with a null default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestUploadAvatar(
	@JsonName(name = "detail")
	val detail: String,
	@JsonName(name = "title")
	val title: String,
	@JsonName(name = "type")
	val type: String,
	@JsonName(name = "status")
	val status: Long? = null
)
