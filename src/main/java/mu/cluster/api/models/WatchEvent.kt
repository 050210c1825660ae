/*
 * Models one watchable event as Moshi decodes it, with the JsonName alias of Moshi's Json
 * annotation tying each JSON key to a property. The nested enums hold the wire string twice, in
 * the annotation and in value, so the two must stay equal.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class WatchEvent(
    @JsonName(name = "betaFeature") val betaFeature: BetaFeature,
    @JsonName(name = "closeDatetime") val closeDatetime: OffsetDateTime,
    @JsonName(name = "deepLink") val deepLink: String,
    @JsonName(name = "eventStatus") val eventStatus: EventStatus,
    @JsonName(name = "openDatetime") val openDatetime: OffsetDateTime,
    @JsonName(name = "originalImageUrl") val originalImageUrl: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "user") val user: User,
    @JsonName(name = "webUrl") val webUrl: String,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String,
) {

    enum class BetaFeature(
        val value: String
    ) {
        /**
         * Moshi matches incoming JSON strings against these annotation names, not against the
         * Kotlin constant names.
         */
        @JsonName(name = "None")
        NONE("None"),
        @JsonName(name = "Beta")
        BETA("Beta")
    }

    enum class EventStatus(
        val value: String
    ) {
        @JsonName(name = "InPreparation")
        IN_PREPARATION("InPreparation"),
        @JsonName(name = "InSession")
        IN_SESSION("InSession"),
        @JsonName(name = "Finished")
        FINISHED("Finished")
    }

}
