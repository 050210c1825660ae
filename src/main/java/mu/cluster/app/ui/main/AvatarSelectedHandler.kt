package mu.cluster.app.ui.main

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo

/**
 * Passes the selected avatar to [AvatarPickerState].
 *
 * @param navigator The AvatarPickerState to set the selected avatar.
 */
class AvatarSelectedHandler(private val navigator: AvatarPickerState) : (AvatarInfo) -> Unit {
    /**
     * The avatar is forwarded as is; any checks are left to AvatarPickerState.
     */
    override fun invoke(avatar: AvatarInfo) {
        navigator.selectedAvatar = avatar
    }
}
