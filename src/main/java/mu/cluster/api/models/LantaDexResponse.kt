package mu.cluster.api.models

import java.time.OffsetDateTime

/**
 * Response model for one world; fields without defaults are required. The nullable trailing fields
 * default to null, except adjustEventToken, which defaults to an empty string, so code must treat
 * "" as well as null as meaning no token.
 */
data class LantaDexResponse(@ff.JsonName(name = "allowEvent") val allowEvent: Boolean, @ff.JsonName(name = "betaEnabled") val betaEnabled: Boolean, @ff.JsonName(name = "canEntry") val canEntry: Boolean,
    @ff.JsonName(name = "category") val category: Category, @ff.JsonName(name = "creator") val creator: User, @ff.JsonName(name = "deeplinkForDynamicLink") val deeplinkForDynamicLink: kotlin.String,
    @ff.JsonName(name = "eventEntryCount") val eventEntryCount: kotlin.Long, @ff.JsonName(name = "followerCountByCreator") val followerCountByCreator: kotlin.Long, @ff.JsonName(name = "followingCountByCreator") val followingCountByCreator: kotlin.Long,
    @ff.JsonName(name = "id") val id: kotlin.String, @ff.JsonName(name = "isLiked") val isLiked: Boolean, @ff.JsonName(name = "likeCount") val likeCount: kotlin.Long,
    @ff.JsonName(name = "liveEntry") val liveEntry: WorldRoomSetLiveEntry, @ff.JsonName(name = "name") val name: kotlin.String, @ff.JsonName(name = "originalImageUrl") val originalImageUrl: kotlin.String,
    @ff.JsonName(name = "playCount") val playCount: kotlin.Long, @ff.JsonName(name = "privacyType") val privacyType: PrivacyType, @ff.JsonName(name = "sdkType") val sdkType: SdkType,
    @ff.JsonName(name = "sdkVersion") val sdkVersion: kotlin.String, @ff.JsonName(name = "thumbnailUrl") val thumbnailUrl: kotlin.String, @ff.JsonName(name = "ticketings") val ticketings: kotlin.collections.List<RoomTicketing>,
    @ff.JsonName(name = "venueCreatedAt") val venueCreatedAt: OffsetDateTime, @ff.JsonName(name = "venueId") val venueId: kotlin.String, @ff.JsonName(name = "venueSize") val venueSize: kotlin.Long,
    @ff.JsonName(name = "venueUpdatedAt") val venueUpdatedAt: OffsetDateTime, @ff.JsonName(name = "worldType") val worldType: WorldType,
    /* Adjustのイベントトークン */
    @ff.JsonName(name = "adjustEventToken") val adjustEventToken: kotlin.String? = "",
    @ff.JsonName(name = "description") val description: kotlin.String? = null, @ff.JsonName(name = "requestUserStatus") val requestUserStatus: WorldUserType? = null,
    @ff.JsonName(name = "venuePublishedAt") val venuePublishedAt: OffsetDateTime? = null, @ff.JsonName(name = "webTicketingUrl") val webTicketingUrl: kotlin.String? = null,
    @ff.JsonName(name = "webUrl") val webUrl: kotlin.String? = null
) {
    /**
     * Values: SOCIAL,GAME,ART
     */
    enum class Category(val value: kotlin.String) {
        /**
         * Each constant carries its wire string twice, in the annotation and in value. Keep them
         * equal, since value is what gets sent back out in requests and URLs.
         */
        @ff.JsonName(name = "Social")
        SOCIAL("Social"),
        @ff.JsonName(name = "Game")
        GAME("Game"),
        @ff.JsonName(name = "Art")
        ART("Art");
    }

    // A name not listed here fails to map to a constant, so a new server value needs a new entry
    // before responses carrying it can be read.
    enum class PrivacyType(val value: kotlin.String) {
        @ff.JsonName(name = "Public")
        PUBLIC("Public"),
        @ff.JsonName(name = "Unlisted")
        UNLISTED("Unlisted"),
        @ff.JsonName(name = "Private")
        PRIVATE("Private");
    }

    enum class SdkType(val value: kotlin.String) {
        /**
         * The wire names are in PascalCase, while the Kotlin constants are in UPPER_SNAKE_CASE, so
         * renaming a constant must not change its annotation.
         */
        @ff.JsonName(name = "UnitySDK")
        UNITY_SDK("UnitySDK"),
        @ff.JsonName(name = "ClusterCreatorKit")
        CLUSTER_CREATOR_KIT("ClusterCreatorKit"),
        @ff.JsonName(name = "Craft")
        CRAFT("Craft");
    }

    enum class WorldType(val value: kotlin.String) {
        /**
         * UNKNOWN is an ordinary value sent by the server, not a fallback used when a name fails
         * to match.
         */
        @ff.JsonName(name = "Unknown")
        UNKNOWN("Unknown"),
        @ff.JsonName(name = "Normal")
        NORMAL("Normal"),
        @ff.JsonName(name = "Lobby")
        LOBBY("Lobby"),
        @ff.JsonName(name = "HomeWorld")
        HOME_WORLD("HomeWorld");
    }

}
