/*
 * Function object that stores each avatar it receives as the picker state's selected avatar.
 */
package mu.cluster.app.ui.lantadex

import app.ui.common.AvatarInfo
import app.avatar.AvatarPickerState

class AvatarSelectLambda(val listener : AvatarPickerState) : (AvatarInfo) -> Unit {
    override fun invoke(avatarInfo: AvatarInfo) {
        listener.selectedAvatar = avatarInfo
    }
}
