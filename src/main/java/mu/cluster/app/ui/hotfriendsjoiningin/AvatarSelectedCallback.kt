/*
 * Function object that stores each avatar it receives as the picker state's selected avatar,
 * replacing any earlier choice.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.ui.common.AvatarInfo
import app.avatar.AvatarPickerState

private class AvatarSelectedCallback(
    private val presenter: AvatarPickerState
) : (AvatarInfo) -> Unit {
    override fun invoke(avatar: AvatarInfo) {
        presenter.selectedAvatar = avatar
    }
}
