/*
 * Describes the room-entry response as Moshi maps it from JSON. The data class lists the fields
 * the response must carry, then trailing optional ones that default to null. The nested enums turn
 * wire strings into constants through their @Json names, and each constant also keeps the same
 * string in `value`. Other model types such as RoomApps and RoomVenue supply the nested objects.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every JSON key is named explicitly, so Kotlin property names can change without changing the
 * wire format. With a Kotlin-aware Moshi adapter, a key that is absent takes the parameter
 * default. That makes roomServerType PUBLIC and the last seven fields null, while any other absent
 * key fails parsing.
 */
data class RoomEnterResponse(
    @JsonName(name = "apps") val apps: RoomApps,
    @JsonName(name = "avatar") val avatar: RoomAvatar,
    @JsonName(name = "entryId") val entryId: String,
    @JsonName(name = "inviteUrl") val inviteUrl: String,
    @JsonName(name = "isVItemBuy") val isVItemBuy: Boolean,
    @JsonName(name = "lodSettings") val lodSettings: RoomLODSettingsType,
    @JsonName(name = "metricsIntervalSec") val metricsIntervalSec: Long,
    @JsonName(name = "mqttServer") val mqttServer: RoomMqttServerEndpoint,
    @JsonName(name = "role") val role: RoomRole,
    @JsonName(name = "roomId") val roomId: String,
    @JsonName(name = "roomServerType") val roomServerType: RoomServerType = RoomServerType.PUBLIC,
    @JsonName(name = "roomUseType") val roomUseType: RoomUseType,
    @JsonName(name = "serverType") val serverType: ServerType,
    @JsonName(name = "shareUrl") val shareUrl: String,
    @JsonName(name = "showLowSpecAlert") val showLowSpecAlert: Boolean,
    @JsonName(name = "spatialSettings") val spatialSettings: RoomSpatialSettings,
    @JsonName(name = "useAvatarLOD") val useAvatarLOD: Boolean,
    @JsonName(name = "useForBiz") val useForBiz: Boolean,
    @JsonName(name = "venues") val venues: List<RoomVenue>,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String,
    @JsonName(name = "worldRoomSetType") val worldRoomSetType: WorldRoomSetType,
    @JsonName(name = "worldType") val worldType: WorldType,
    @JsonName(name = "alternateRoomDecisionReason") val alternateRoomDecisionReason: AlternateRoomDecisionReason? = null,
    @JsonName(name = "lobby") val lobby: LobbyType? = null,
    @JsonName(name = "luxonServer") val luxonServer: RoomLuxonServerEndpoint? = null,
    @JsonName(name = "privateServerOption") val privateServerOption: RoomPrivateServerOption? = null,
    @JsonName(name = "roomHostUserId") val roomHostUserId: String? = null,
    @JsonName(name = "roomOptionRawLang") val roomOptionRawLang: RoomOptionRawLang? = null,
    @JsonName(name = "roomTos") val roomTos: RoomTosType? = null,
) {
    // This enum has only two constants. Moshi's built-in enum adapter rejects any string not
    // listed, so an unrecognised reason fails the whole response rather than becoming null.
    enum class AlternateRoomDecisionReason(val value: String) {
        @JsonName(name = "RoomEnded")
        ROOM_ENDED("RoomEnded"),
        @JsonName(name = "FullOccupancy")
        FULL_OCCUPANCY("FullOccupancy"),
    }

    // The constant names spell the hyphen as _MINUS_, so "zh-CN" becomes ZH_MINUS_CN. Matching
    // against the wire uses the @Json name, so the tags must keep their exact case and hyphen.
    enum class RoomOptionRawLang(val value: String) {
        @JsonName(name = "ar")
        AR("ar"),
        @JsonName(name = "zh-CN")
        ZH_MINUS_CN("zh-CN"),
        @JsonName(name = "zh-TW")
        ZH_MINUS_TW("zh-TW"),
        @JsonName(name = "nl")
        NL("nl"),
        @JsonName(name = "en")
        EN("en"),
        @JsonName(name = "fr")
        FR("fr"),
        @JsonName(name = "de")
        DE("de"),
        @JsonName(name = "el")
        EL("el"),
        @JsonName(name = "id")
        ID("id"),
        @JsonName(name = "it")
        IT("it"),
        @JsonName(name = "ja")
        JA("ja"),
        @JsonName(name = "ko")
        KO("ko"),
        @JsonName(name = "fa")
        FA("fa"),
        @JsonName(name = "pl")
        PL("pl"),
        @JsonName(name = "pt")
        PT("pt"),
        @JsonName(name = "ru")
        RU("ru"),
        @JsonName(name = "es")
        ES("es"),
        @JsonName(name = "th")
        TH("th"),
        @JsonName(name = "tr")
        TR("tr"),
        @JsonName(name = "uk")
        UK("uk"),
        @JsonName(name = "vi")
        VI("vi"),
    }

    // PUBLIC is also the constructor default for roomServerType, so a response without that key
    // parses as PUBLIC.
    enum class RoomServerType(val value: String) {
        @JsonName(name = "PUBLIC")
        PUBLIC("PUBLIC"),
        @JsonName(name = "PARTY")
        PARTY("PARTY"),
        @JsonName(name = "PRIVATE")
        PRIVATE("PRIVATE"),
    }

    // RoomUseType shares Arena, Stand and Ghost with ServerType but is a separate type.
    // GroupViewing exists only here.
    enum class RoomUseType(val value: String) {
        @JsonName(name = "Arena")
        ARENA("Arena"),
        @JsonName(name = "Stand")
        STAND("Stand"),
        @JsonName(name = "Ghost")
        GHOST("Ghost"),
        @JsonName(name = "GroupViewing")
        GROUP_VIEWING("GroupViewing"),
    }

    // Friend exists only in this enum, so a response with serverType Friend cannot be mapped to a
    // RoomUseType by name alone.
    enum class ServerType(val value: String) {
        @JsonName(name = "Arena")
        ARENA("Arena"),
        @JsonName(name = "Stand")
        STAND("Stand"),
        @JsonName(name = "Friend")
        FRIEND("Friend"),
        @JsonName(name = "Ghost")
        GHOST("Ghost"),
    }

    enum class WorldRoomSetType(val value: String) {
        @JsonName(name = "World")
        WORLD("World"),
        @JsonName(name = "Event")
        EVENT("Event"),
        @JsonName(name = "Craft")
        CRAFT("Craft"),
    }

    // UNKNOWN maps only the literal string "Unknown". Any other unlisted world type still fails
    // parsing instead of falling back to this constant.
    enum class WorldType(val value: String) {
        @JsonName(name = "Unknown")
        UNKNOWN("Unknown"),
        @JsonName(name = "Normal")
        NORMAL("Normal"),
        @JsonName(name = "Lobby")
        LOBBY("Lobby"),
        @JsonName(name = "HomeWorld")
        HOME_WORLD("HomeWorld"),
    }
}
