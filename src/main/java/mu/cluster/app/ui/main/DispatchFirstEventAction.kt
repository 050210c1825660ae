/*
 * Switches the shared picker state's type to AvatarChange; ScreenContentLambda uses it as the
 * avatar-change click.
 */
package mu.cluster.app.ui.main

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

internal class DispatchFirstEventAction(
    private val eventSink: AvatarPickerState
) : () -> Unit {
    override fun invoke() {
        eventSink.type = AvatarEvent.AvatarChange
    }
}
