/*
 * Moshi-mapped body for editing a user, where every field is nullable and defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EditUserInternalUserPayload(
    @JsonName(name = "displayName") val displayName: String? = null,
    @JsonName(name = "photoUrl") val photoUrl: String? = null,
    @JsonName(name = "profile") val profile: String? = null,
    @JsonName(name = "username") val username: String? = null
)
