/*
 * Click callback that stores the tapped avatar as the picker state's selected avatar.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo

class AvatarClickHandler(private val viewModel: AvatarPickerState) : (AvatarInfo) -> Unit {
  override fun invoke(avatar: AvatarInfo) {
    viewModel.selectedAvatar = avatar
  }
}
