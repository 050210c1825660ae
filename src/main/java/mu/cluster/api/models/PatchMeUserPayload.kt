/*
 * JSON body for updating the current user's profile. Every property is nullable and defaults to
 * null, so any subset can be passed by name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PatchMeUserPayload (
	@Json(name = "achievementTitleID") val achievementTitleID: String? = null,
	@Json(name = "backgroundPhotoUrl") val backgroundPhotoUrl: String? = null,
	@Json(name = "bio") val bio: String? = null,
	@Json(name = "displayName") val displayName: String? = null,
	@Json(name = "email") val email: String? = null,
	@Json(name = "photoUrl") val photoUrl: String? = null,
	@Json(name = "twitterAccessToken") val twitterAccessToken: String? = null,
	@Json(name = "twitterAccessTokenSecret") val twitterAccessTokenSecret: String? = null
)
