package mu.cluster.api.models

import ff.JsonName
import java.time.OffsetDateTime

data class WrsDetailURLMessageBody(
    @JsonName("deeplink") val deeplink: String,
    @JsonName("thumbnailUrl") val thumbnailUrl: String,
    @JsonName("title") val title: String,
    @JsonName("user") val user: User,
    @JsonName("webUrl") val webUrl: String,
    @JsonName("worldRoomSetId") val worldRoomSetId: String,
    @JsonName("worldRoomSetType") val worldRoomSetType: WorldRoomSetType,
    @JsonName("closeDatetime") val closeDatetime: OffsetDateTime? = null,
    @JsonName("eventStatus") val eventStatus: EventStatus? = null,
    @JsonName("openDatetime") val openDatetime: OffsetDateTime? = null,
) {
    /**
     * Annotation and value strings must match; a new status needs both, and an unknown wire string
     * has no constant here.
     */
    enum class EventStatus(val value: String) {
        @JsonName("InPreparation")
        IN_PREPARATION("InPreparation"),

        @JsonName("InSession")
        IN_SESSION("InSession"),

        @JsonName("Finished")
        FINISHED("Finished"),
    }

    /**
     * Type of the linked set; event fields above apply only where the payload carries them.
     */
    enum class WorldRoomSetType(val value: String) {
        @JsonName("World")
        WORLD("World"),

        @JsonName("Event")
        EVENT("Event"),

        @JsonName("Craft")
        CRAFT("Craft"),
    }
}
