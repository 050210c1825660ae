/*
 * Holds a message body describing a world, event or craft set: its links, title, thumbnail and a
 * User, plus optional open and close times and an event status, all read by Moshi from JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * The three trailing fields default to null, so the JSON may leave them out; the OffsetDateTime
 * fields need a registered Moshi adapter, because Moshi has none built in for java.time.
 */
data class WrsDetailURLMessageBody(
    @JsonName(name = "deeplink") val deeplink: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "user") val user: User,
    @JsonName(name = "webUrl") val webUrl: String,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String,
    @JsonName(name = "worldRoomSetType") val worldRoomSetType: WorldRoomSetType,
    @JsonName(name = "closeDatetime") val closeDatetime: OffsetDateTime? = null,
    @JsonName(name = "eventStatus") val eventStatus: EventStatus? = null,
    @JsonName(name = "openDatetime") val openDatetime: OffsetDateTime? = null,
) {
    enum class EventStatus(val value: String) {
        @JsonName(name = "InPreparation")
        IN_PREPARATION("InPreparation"),

        @JsonName(name = "InSession")
        IN_SESSION("InSession"),

        @JsonName(name = "Finished")
        FINISHED("Finished"),
    }

    enum class WorldRoomSetType(val value: String) {
        @JsonName(name = "World")
        WORLD("World"),

        @JsonName(name = "Event")
        EVENT("Event"),

        @JsonName(name = "Craft")
        CRAFT("Craft"),
    }
}
