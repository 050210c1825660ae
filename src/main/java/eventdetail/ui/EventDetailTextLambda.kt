package eventdetail.ui

import g0.a0_2
import mu.cluster.app.ui.eventdetail.EventNotificationBanner

class EventDetailTextLambda(
    private val text: String,
    private val changed: Int
) : (u0.i_2, Int) -> Unit {
    override fun invoke(composer: u0.i_2, ignored: Int) {
        EventNotificationBanner(
            a0_2.b(changed or 1),
            composer,
            text
        )
    }
}
