/*
 * Describes one event in summary form as Moshi decodes it, with the status kept in a nested enum
 * whose names match the JSON text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventSummaryType(@JsonName(name = "eventStatus") val eventStatus: EventStatus,
                            @JsonName(name = "id") val id: String,
                            @JsonName(name = "isTicketing") val isTicketing: Boolean,
                            @JsonName(name = "name") val name: String,
                            @JsonName(name = "owner") val owner: User,
                            @JsonName(name = "reservation") val reservation: RoomReservation,
                            @JsonName(name = "thumbnailUrl") val thumbnailUrl: String) {
    enum class EventStatus(val value: String) {
        @JsonName(name = "InPreparation") IN_PREPARATION("InPreparation"),
        @JsonName(name = "InSession") IN_SESSION("InSession"),
        @JsonName(name = "Finished") FINISHED("Finished"),
    }
}
