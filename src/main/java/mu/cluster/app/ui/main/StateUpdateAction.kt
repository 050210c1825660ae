/*
 * Wraps a room-entry callback as a no-argument function. Each call reads the avatar picker's
 * selected avatar at that moment, passes it with the route, then consumes the continuation.
 */
package mu.cluster.app.ui.main

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo
import app.ui.common.Consumable

internal class StateUpdateAction(
    val block: (intent: MainIntent.RoomEntry, selectedAvatar: AvatarInfo) -> Unit,
    val route: MainIntent.RoomEntry,
    val converter: AvatarPickerState,
    val continuation: Consumable<MainIntent>
) : () -> Unit {
    override fun invoke() {
        val selectedAvatarInfo = converter.selectedAvatar
        block(route, selectedAvatarInfo)
        continuation.consume()
    }
}
