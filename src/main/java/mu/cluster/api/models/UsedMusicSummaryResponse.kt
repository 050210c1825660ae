package mu.cluster.api.models

/**
 * All five fields are non-null, so a response missing any of them cannot be built into this type.
 */
data class UsedMusicSummaryResponse (
    @json.JsonName(name = "lastUpdatedUsedMusicId") val lastUpdatedUsedMusicId: kotlin.String,
    @json.JsonName(name = "roomName") val roomName: kotlin.String,
    @json.JsonName(name = "updatedAt") val updatedAt: java.time.OffsetDateTime,
    @json.JsonName(name = "usedMusicType") val usedMusicType: mu.cluster.api.models.UsedMusicSummaryResponse.UsedMusicType,
    @json.JsonName(name = "worldRoomSetId") val worldRoomSetId: kotlin.String
) {

    /**
     * The wire strings sit both in the annotation and in value, so renaming a constant or changing
     * one copy alone breaks the match with the other.
     */
    enum class UsedMusicType(val value: kotlin.String) {
        @json.JsonName(name = "World") WORLD("World"),
        @json.JsonName(name = "Event") EVENT("Event"),
        @json.JsonName(name = "User") USER("User");
    }
}
