/*
 * Moshi-mapped model of one room participation, holding an id, a name, a participant count and a
 * visual type read from matching JSON keys.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomParticipation(
    @JsonName(name = "id") val id: Double,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "numberOfParticipants") val numberOfParticipants: Long,
    @JsonName(name = "visualType") val visualType: VisualType
    ) {

    enum class VisualType(val value: String) { 
        @JsonName(name = "UserGenerated")USER_GENERATED("UserGenerated"),
        @JsonName(name = "Default")DEFAULT("Default"),
        @JsonName(name = "Invisible")INVISIBLE("Invisible") 
    }
}
