/*
 * Wraps a single entry id, serialized by Moshi under the key entryId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomExitPayload(

	@Json(name = "entryId")
	val entryId: String
)
