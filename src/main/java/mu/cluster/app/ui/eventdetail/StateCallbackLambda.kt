/*
 * A no-argument callback that passes the picker state's selected avatar, read at call time, to the
 * wrapped callback.
 */
package mu.cluster.app.ui.eventdetail

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo

class StateCallbackLambda(
    private val callback: (AvatarInfo) -> Unit,
    private val stateProvider: AvatarPickerState,
) : () -> Unit {
    override fun invoke() {
        // Trigger the state callback
        callback.invoke(stateProvider.selectedAvatar)
    }
}
