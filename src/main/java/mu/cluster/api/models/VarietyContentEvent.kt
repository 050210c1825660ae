/*
 * Maps a timed event entry from JSON, with each property read from the key named in its p_2
 * annotation. The open and close times are read as OffsetDateTime, and subTitle is the only field
 * that may be missing, in which case it becomes null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class VarietyContentEvent(

    @p_2(name = "betaFeature")
    val betaFeature: BetaFeature,

    @p_2(name = "closeDatetime")
    val closeDatetime: OffsetDateTime,

    @p_2(name = "deepLink")
    val deepLink: String,

    @p_2(name = "eventStatus")
    val eventStatus: EventStatus,

    @p_2(name = "openDatetime")
    val openDatetime: OffsetDateTime,

    @p_2(name = "thumbnailUrl")
    val thumbnailUrl: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "user")
    val user: User,

    @p_2(name = "webUrl")
    val webUrl: String,

    @p_2(name = "worldRoomSetId")
    val worldRoomSetId: String,

    @p_2(name = "subTitle")
    val subTitle: String? = null

) {

    /**
     * values: None,Beta
     */
    enum class BetaFeature(val value: String) {
        /**
         * Each constant's p_2 name is the exact JSON string, and value keeps that same string for
         * code that needs the wire form.
         */
        @p_2(name = "None") NONE("None"),
        @p_2(name = "Beta") BETA("Beta")
    }

    /**
     * values: InPreparation,InSession,Finished
     */
    enum class EventStatus(val value: String) {
        /**
         * The JSON strings InPreparation, InSession and Finished each map to one constant, and any
         * other status string has no constant to map to.
         */
        @p_2(name = "InPreparation") IN_PREPARATION("InPreparation"),
        @p_2(name = "InSession") IN_SESSION("InSession"),
        @p_2(name = "Finished") FINISHED("Finished")
    }

}
