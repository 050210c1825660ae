/*
 * JSON body whose single required field sets the user's username.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PatchMeUsernameUserPayload (
	@Json(name = "username") val username: String
)
