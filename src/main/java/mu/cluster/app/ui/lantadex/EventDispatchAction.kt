/*
 * A no-argument callback that sets the avatar picker state's type to the avatar change event.
 */
package mu.cluster.app.ui.lantadex

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

class EventDispatchAction(
    private val avatarPickerStateHolder: AvatarPickerState
): () -> Unit {
    override fun invoke() {
        // Handle event
        avatarPickerStateHolder.type = AvatarEvent.AvatarChange
    }
}
