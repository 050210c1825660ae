package mu.cluster.api.models

import json.JsonName

data class UnregisteredUploadFile(
		@param:JsonName("code") val code: Code,
		@param:JsonName("message") val message: String) {

	enum class Code(val value: String) {
		/**
		 * The wire name includes EVENT, unlike the class name, so renaming must keep this string.
		 */
		@JsonName("UNREGISTERED_EVENT_UPLOAD_FILE") UNREGISTERED_EVENT_UPLOAD_FILE("UNREGISTERED_EVENT_UPLOAD_FILE");
	}
}
