/*
 * Sets the picker's type to AvatarEvent.PreEnterDetail each time it is invoked.
 */
package mu.cluster.app.ui.main

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

class ReturnToHomeAction(private val navigator: AvatarPickerState) : () -> Unit {
    override fun invoke() {
        navigator.type = AvatarEvent.PreEnterDetail
    }
}
