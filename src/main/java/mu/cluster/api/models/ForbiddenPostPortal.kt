/*
 * Moshi-mapped JSON body whose type field decodes only into the nested enum, and whose status
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenPostPortal(
	@JsonName(name = "detail")
    val detail: String,
	@JsonName(name = "title")
    val title: String,
	@JsonName(name = "type")
    val type: Type,
	@JsonName(name = "status")
    val status: Long? = null
) {
    /**
     * value repeats the JSON name so code can read the wire string without Moshi.
     */
    enum class Type(val value: String) {
		@JsonName(name = "put_portal_not_permitted")
        PUT_PORTAL_NOT_PERMITTED("put_portal_not_permitted"),
	}
}
