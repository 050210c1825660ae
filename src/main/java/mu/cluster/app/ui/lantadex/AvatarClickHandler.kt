/*
 * Callback that stores each avatar it receives as the picker state's selected avatar.
 */
package mu.cluster.app.ui.lantadex

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo

internal class AvatarClickHandler(private val presenter: AvatarPickerState) : Function1<AvatarInfo, Unit> {
    override fun invoke(avatar: AvatarInfo) {
        presenter.selectedAvatar = avatar
    }
}
