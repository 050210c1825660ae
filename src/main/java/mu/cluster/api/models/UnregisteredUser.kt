/*
 * Models a JSON error body whose code and message fields Moshi binds by annotated name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UnregisteredUser(
		@param:JsonName(name = "code") val code: Code,
		@param:JsonName(name = "message") val message: String) {

	/**
	 * With one constant, Moshi's enum adapter fails on any other code string.
	 */
	enum class Code(val value: String) {
		@JsonName(name = "UNREGISTERED_USER") UNREGISTERED_USER("UNREGISTERED_USER");
	}
}
