/*
 * Holds a host name and a Long port mapped from JSON hostname and port.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomMqttServerEndpoint(

	@Json(name = "hostname")
	val hostname: String,
	@Json(name = "port")
	val port: Long
)
