package mu.cluster.api.models

import json.JsonName

/**
 * Unlike the other forbidden bodies, type is a closed enum here.
 */
data class ForbiddenPostPortal(
	@JsonName("detail")
    val detail: String,
	@JsonName("title")
    val title: String,
	@JsonName("type")
    val type: Type,
	@JsonName("status")
    val status: Long? = null
) {
    /**
     * The only accepted wire value; the value field repeats the JsonName string for manual
     * lookups.
     */
    enum class Type(val value: String) {
		@JsonName("put_portal_not_permitted")
        PUT_PORTAL_NOT_PERMITTED("put_portal_not_permitted"),
	}
}
