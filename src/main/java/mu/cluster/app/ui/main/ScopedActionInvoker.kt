/*
 * Calls the stored action with the intent and the picker's selected avatar, then consumes the
 * Consumable.
 */
package mu.cluster.app.ui.main

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo
import app.ui.common.Consumable

internal class ScopedActionInvoker(
    private val action: (MainIntent.RoomEntry, AvatarInfo) -> Unit,
    private val intent: MainIntent,
    private val avatarPicker: AvatarPickerState,
    private val consumable: Consumable<MainIntent>
) : () -> Unit {
    override fun invoke() {
        // The avatar is read at call time, not at construction, so a selection made later is the
        // one passed on.
        val avatar = avatarPicker.selectedAvatar
        // The intent is handed over without checking that it is a RoomEntry.
        @Suppress("UNCHECKED_CAST")
        (action as (MainIntent, AvatarInfo) -> Unit)(intent, avatar)
        consumable.consume()
    }
}
