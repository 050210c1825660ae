package mu.cluster.api.models

import json.JsonName

/**
 * Error body whose code enum accepts only UNREGISTERED_USER; other codes fail to map.
 */
data class UnregisteredUser(
		@param:JsonName("code") val code: Code,
		@param:JsonName("message") val message: String) {

	enum class Code(val value: String) {
		@JsonName("UNREGISTERED_USER") UNREGISTERED_USER("UNREGISTERED_USER");
	}
}
