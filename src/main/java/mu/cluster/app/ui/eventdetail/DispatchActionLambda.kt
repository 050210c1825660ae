/*
 * A no-argument callback that, when invoked, sets the held picker state's type to AvatarChange.
 */
package mu.cluster.app.ui.eventdetail

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

class DispatchActionLambda(private val sink: AvatarPickerState) : () -> Unit {

    override fun invoke() {
        sink.type = AvatarEvent.AvatarChange
    }

}
