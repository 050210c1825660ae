package mu.cluster.api.models

import ff.JsonName

/**
 * Every field defaults to null, so a caller sets only the fields it means to edit.
 */
data class EditUserInternalUserPayload(
    @JsonName("displayName") val displayName: String? = null,
    @JsonName("photoUrl") val photoUrl: String? = null,
    @JsonName("profile") val profile: String? = null,
    @JsonName("username") val username: String? = null
)
