/*
 * Callable that switches the shared avatar picker state to PreEnterDetail, so the picker opens.
 */
package mu.cluster.app.ui.lantadex

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

internal class OpenAvatarPickerAction(
    private val stateHolder: AvatarPickerState,
) : () -> Unit {
    override operator fun invoke() {
        stateHolder.type = AvatarEvent.PreEnterDetail
    }
}
