package eventdetail.ui

import androidx.compose.runtime.updateChangedFlags
import mu.cluster.app.ui.eventdetail.EventNotificationBanner

class EventDetailTextLambda(
    private val text: String,
    private val changed: Int
) : (u0.i_2, Int) -> Unit {
    override fun invoke(composer: u0.i_2, ignored: Int) {
        EventNotificationBanner(
            updateChangedFlags(changed or 1),
            composer,
            text
        )
    }
}
