/*
 * Holds a room's player list and counts decoded from JSON, along with the room's server type,
 * private option, host user and language.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PlayersResponse(
    @JsonName(name = "maxPlayerCount")
    val maxPlayerCount: Long,
    @JsonName(name = "playerCount")
    val playerCount: Long,
    @JsonName(name = "players")
    val players: List<PlayerType>,
    @JsonName(name = "roomServerType")
    val roomServerType: RoomServerType = RoomServerType.PUBLIC,
    @JsonName(name = "privateServerOption")
    val privateServerOption: RoomPrivateServerOption? = null,
    @JsonName(name = "roomHostUser")
    val roomHostUser: User? = null,
    @JsonName(name = "roomOptionLang")
    val roomOptionLang: String? = null
) {
    enum class RoomServerType(val value: String) {
        @JsonName(name = "PUBLIC")
        PUBLIC("PUBLIC"),

        @JsonName(name = "PARTY")
        PARTY("PARTY"),

        @JsonName(name = "PRIVATE")
        PRIVATE("PRIVATE")
    }

}
