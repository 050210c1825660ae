/*
 * Holds event details for a hot live item: open and close times, a status and a world room set id.
 * Moshi has no built-in adapter for OffsetDateTime, so one must be registered to decode them.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class LiveActivityHotContentEvent(
    @JsonName(name = "closeDatetime") val closeDatetime: OffsetDateTime,
    @JsonName(name = "eventStatus") val eventStatus: EventStatus,
    @JsonName(name = "openDatetime") val openDatetime: OffsetDateTime,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String
) {
    /**
     * Wire strings map to constants through the annotations, and a status outside these three has
     * no match.
     */
    enum class EventStatus(val value: String) {
        @JsonName(name = "InPreparation") IN_PREPARATION("InPreparation"),
        @JsonName(name = "InSession") IN_SESSION("InSession"),
        @JsonName(name = "Finished") FINISHED("Finished")
    }
}
