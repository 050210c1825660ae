/*
 * Callback that sets the avatar picker state's type to PreEnterDetail each time it is invoked.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

private class PresenterFinishCallback(
    private val presenter: AvatarPickerState
): () -> Unit {
    override fun invoke() {
        presenter.type = AvatarEvent.PreEnterDetail
    }
}
