/*
 * Captures a message string and, when invoked inside composition, draws it with
 * EventNotificationBanner. The composer and int parameters have defaults and are not passed on.
 */
package eventdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as i_2
import androidx.compose.runtime.currentComposer
import mu.cluster.app.ui.eventdetail.EventNotificationBanner

class EventDetailTextLambda(
    private val text: String,
    private val changed: Int
) {
    @Composable
    operator fun invoke(composer: i_2 = currentComposer, ignored: Int = 0) {
        EventNotificationBanner(
            text
        )
    }
}
