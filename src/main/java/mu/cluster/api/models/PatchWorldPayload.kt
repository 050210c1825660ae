/*
 * JSON body for patching a world: name and thumbnail URL are required, and the other fields are
 * optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PatchWorldPayload (
	@Json(name = "name") val name: String,
	@Json(name = "thumbnailUrl") val thumbnailUrl: String,
	@Json(name = "allowEvent") val allowEvent: Boolean? = false,
	@Json(name = "category") val category: Category? = null,
	@Json(name = "description") val description: String? = null,
	@Json(name = "privacyType") val privacyType: PrivacyType? = null
) {
	/**
	 * Each constant's wire name matches its value string.
	 */
	enum class Category(val value: String) {
		@Json(name = "Social") SOCIAL("Social"),
		@Json(name = "Game") GAME("Game"),
		@Json(name = "Art") ART("Art")
	}

	enum class PrivacyType(val value: String) {
		@Json(name = "Public") PUBLIC("Public"),
		@Json(name = "Private") PRIVATE("Private")
	}
}
