/*
 * JSON body reporting a finished avatar-part pattern image upload by URL.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PatternImageUploadDoneAvatarPartPayload (
	@Json(name = "url") val url: String
)
