/*
 * Moshi-mapped summary of music used in a room, naming the last updated used-music record, its
 * update time, room, world room set and a kind drawn from a closed enum.
 */
package mu.cluster.api.models

data class UsedMusicSummaryResponse (
    @com.squareup.moshi.Json(name = "lastUpdatedUsedMusicId") val lastUpdatedUsedMusicId: kotlin.String,
    @com.squareup.moshi.Json(name = "roomName") val roomName: kotlin.String,
    @com.squareup.moshi.Json(name = "updatedAt") val updatedAt: java.time.OffsetDateTime,
    @com.squareup.moshi.Json(name = "usedMusicType") val usedMusicType: mu.cluster.api.models.UsedMusicSummaryResponse.UsedMusicType,
    @com.squareup.moshi.Json(name = "worldRoomSetId") val worldRoomSetId: kotlin.String
) {

    /**
     * The Json names drive Moshi's parsing, and value repeats the same spelling for code.
     */
    enum class UsedMusicType(val value: kotlin.String) {
        @com.squareup.moshi.Json(name = "World") WORLD("World"),
        @com.squareup.moshi.Json(name = "Event") EVENT("Event"),
        @com.squareup.moshi.Json(name = "User") USER("User");
    }
}
