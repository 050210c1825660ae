/*
 * Pairs two voice distance limits, attenuated and constant, each a JSON double.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomLODSettingsType(

	@Json(name = "attenuationVoiceMaxDistance")
	val attenuationVoiceMaxDistance: Double,
	@Json(name = "constantVoiceMaxDistance")
	val constantVoiceMaxDistance: Double
)
