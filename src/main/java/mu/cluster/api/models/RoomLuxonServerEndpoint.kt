/*
 * Holds a server host name and port, with the port kept as Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomLuxonServerEndpoint(

	@Json(name = "hostname")
	val hostname: String,
	@Json(name = "port")
	val port: Long
)
