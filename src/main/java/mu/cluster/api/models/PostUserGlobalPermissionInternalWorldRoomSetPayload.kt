/*
 * Carries optional InternalPermissionAttributes as a JSON body; attributes defaults to null when
 * omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostUserGlobalPermissionInternalWorldRoomSetPayload(
	@p_2(name = "attributes")
	val attributes: InternalPermissionAttributes? = null
)
