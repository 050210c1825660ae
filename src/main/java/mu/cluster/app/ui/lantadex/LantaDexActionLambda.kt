/*
 * Function object that, when invoked, sets the picker state's event type to PreEnterDetail.
 */
package mu.cluster.app.ui.lantadex

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

class LantaDexActionLambda(val listener : AvatarPickerState) : () -> Unit {
    override fun invoke() {
        listener.type = AvatarEvent.PreEnterDetail
    }
}
