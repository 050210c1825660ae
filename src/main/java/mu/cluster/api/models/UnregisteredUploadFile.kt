/*
 * Models a JSON error body whose code and message fields Moshi binds by annotated name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UnregisteredUploadFile(
		@param:JsonName(name = "code") val code: Code,
		@param:JsonName(name = "message") val message: String) {

	/**
	 * The JSON name and the value string are the same, so value gives back the wire text; Moshi
	 * fails on any other code.
	 */
	enum class Code(val value: String) {
		@JsonName(name = "UNREGISTERED_EVENT_UPLOAD_FILE") UNREGISTERED_EVENT_UPLOAD_FILE("UNREGISTERED_EVENT_UPLOAD_FILE");
	}
}
