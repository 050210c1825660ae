/*
 * Records a tapped avatar as the picker state's selected avatar, so the next composition shows it.
 */
package mu.cluster.app.ui.main

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo

internal class AvatarSelectedHandler2(
    private val eventSink: AvatarPickerState
) : (AvatarInfo) -> Unit {
    override fun invoke(avatar: AvatarInfo) {
        eventSink.selectedAvatar = avatar
    }
}
