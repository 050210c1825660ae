/*
 * Switches the shared picker state's type to PreEnterDetail; MainScaffoldLambda uses it as the
 * add-avatar click.
 */
package mu.cluster.app.ui.main

import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState

internal class DispatchSecondEventAction(
    private val eventSink: AvatarPickerState
) : () -> Unit {
    override fun invoke() {
        eventSink.type = AvatarEvent.PreEnterDetail
    }
}
