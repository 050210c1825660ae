/*
 * Decodes two required JSON arrays: avatar visuals and user permissions.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomUsersResponse(
	@JsonName(name = "avatarVisual") val avatarVisual: List<AvatarVisual>,
	@JsonName(name = "permissions") val permissions: List<UserPermission>
)
