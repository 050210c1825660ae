/*
 * Holds the JSON body that records a use of music; Moshi reads and writes each property under the
 * key named in its p_2 annotation, including the nested enum constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * roomId and usedStartAt default to null, so callers may leave them out when building the payload.
 */
data class PostUsedMusicPayload(
    @p_2(name = "associationType")
    val associationType: AssociationType,
    @p_2(name = "code")
    val code: String,
    @p_2(name = "usedMusicType")
    val usedMusicType: UsedMusicType,
    @p_2(name = "worldRoomSetId")
    val worldRoomSetId: String,
    @p_2(name = "roomId")
    val roomId: String? = null,
    @p_2(name = "usedStartAt")
    val usedStartAt: OffsetDateTime? = null,
) {
    enum class AssociationType(val value: String) {
        @p_2(name = "JASRAC")
        JASRAC("JASRAC"),

        /**
         * Moshi maps the wire string NexTone to NEX_TONE through p_2, and value keeps that same
         * text.
         */
        @p_2(name = "NexTone")
        NEX_TONE("NexTone"),
    }


    enum class UsedMusicType(val value: String) {
        @p_2(name = "World")
        WORLD("World"),

        @p_2(name = "Event")
        EVENT("Event"),

        @p_2(name = "User")
        USER("User"),
    }
}
