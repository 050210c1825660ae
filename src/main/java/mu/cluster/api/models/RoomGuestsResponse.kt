/*
 * Holds a list of User guests, read from the JSON key guests.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomGuestsResponse(

	@Json(name = "guests")
	val guests: List<User>
)
