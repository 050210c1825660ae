/*
 * Retry callback that resets the picker state's type to PreEnterDetail.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

class RetryHandler(private val viewModel: AvatarPickerState) : () -> Unit {
  override fun invoke() {
    viewModel.type = AvatarEvent.PreEnterDetail
  }
}
