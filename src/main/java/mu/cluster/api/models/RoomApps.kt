/*
 * Groups a room's app entries, with one nullable field per JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every field defaults to null, so an empty JSON object decodes to an instance with every app
 * absent, and callers must null-check each app before using it.
 */
data class RoomApps (

    @JsonName(name = "camera")
    val camera: RoomAppCameraType? = null,

    @JsonName(name = "comment")
    val comment: RoomAppCommentType? = null,

    @JsonName(name = "cyalume")
    val cyalume: RoomAppCyalumeType? = null,

    @JsonName(name = "emotion")
    val emotion: RoomAppEmotionType? = null,

    @JsonName(name = "inventory")
    val inventory: RoomAppInventoryType? = null,

    @JsonName(name = "mic")
    val mic: RoomAppMicType? = null,

    @JsonName(name = "roomSettings")
    val roomSettings: RoomAppRoomSettingsType? = null,

    @JsonName(name = "settings")
    val settings: RoomAppSettingsType? = null,

    @JsonName(name = "userList")
    val userList: RoomAppUserListType? = null,

    @JsonName(name = "vItem")
    val vItem: RoomAppVItemType? = null
)
