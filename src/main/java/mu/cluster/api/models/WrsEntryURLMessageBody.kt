/*
 * Models the body of a message carrying deep links, a thumbnail, a title, a user and a world room
 * set ID for a world, event or craft entry, mapped to and from JSON through Moshi's Json name
 * annotations. The eight leading fields are non-null and have no default, while the open time,
 * close time and event status default to null when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class WrsEntryURLMessageBody(
    @JsonName(name = "deeplink")
    val deeplink: String,
    @JsonName(name = "joinDeeplink")
    val joinDeeplink: String,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "user")
    val user: User,
    @JsonName(name = "webUrl")
    val webUrl: String,
    @JsonName(name = "worldRoomSetId")
    val worldRoomSetId: String,
    @JsonName(name = "worldRoomSetType")
    val worldRoomSetType: WorldRoomSetType,
    // Optional fields
    @JsonName(name = "closeDatetime")
    val closeDatetime: OffsetDateTime? = null,
    @JsonName(name = "eventStatus")
    val eventStatus: EventStatus? = null,
    @JsonName(name = "openDatetime")
    val openDatetime: OffsetDateTime? = null,
) {
    /**
     * Each constant's value repeats its JSON name, so code can read the wire string directly
     * without going through Moshi.
     */
    enum class EventStatus (val value: String) {
        @JsonName(name = "InPreparation") IN_PREPARATION("InPreparation"),
        @JsonName(name = "InSession") IN_SESSION("InSession"),
        @JsonName(name = "Finished") FINISHED("Finished");
    }

    enum class WorldRoomSetType (val value: String) {
        @JsonName(name = "World") WORLD("World"),
        @JsonName(name = "Event") EVENT("Event"),
        @JsonName(name = "Craft") CRAFT("Craft");
    }
}
