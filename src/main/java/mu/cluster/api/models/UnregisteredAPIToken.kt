package mu.cluster.api.models

import json.JsonName

/**
 * Error body with a single-value code; parsing fails if the payload carries any other code string.
 */
data class UnregisteredAPIToken(
		@param:JsonName("code") val code: Code,
		@param:JsonName("message") val message: String) {

	enum class Code(val value: String) {
		@JsonName("UNREGISTERED_API_TOKEN") UNREGISTERED_API_TOKEN("UNREGISTERED_API_TOKEN");
	}
}
