/*
 * Wraps a list of RoomSummaryAndStaffs items read from the JSON key rooms.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomOursResponse(

	@Json(name = "rooms")
	val rooms: List<RoomSummaryAndStaffs>
)
