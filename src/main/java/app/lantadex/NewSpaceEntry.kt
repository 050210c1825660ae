/*
 * Immutable value of an avatar, a server type and a private-server option; equality and copy cover
 * all three fields.
 */
package app.lantadex

import app.ui.common.AvatarInfo
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType

data class NewSpaceEntry(
    val entryAvatar: AvatarInfo,
    val serverType: RoomServerType,
    val privateServerOption: RoomPrivateServerOption,
)
