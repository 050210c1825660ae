/*
 * Click handler that puts the shared avatar picker state into AvatarChange mode.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

class HideSheetAction(val avatarPickerState: AvatarPickerState) : () -> Unit {
    override fun invoke() {
        avatarPickerState.type = AvatarEvent.AvatarChange
    }
}
