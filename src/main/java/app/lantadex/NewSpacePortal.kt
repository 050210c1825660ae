/*
 * Holds the same server type and private-server option pair as NewSpaceEntry, without the avatar.
 */
package app.lantadex

import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType

data class NewSpacePortal(
    val serverType: RoomServerType,
    val privateServerOption: RoomPrivateServerOption,
)
