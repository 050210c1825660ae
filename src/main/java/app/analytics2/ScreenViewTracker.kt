/*
 * Records a screen view twice, once as a SCREEN_VIEW event posted to the PanamaTracker and once as
 * a Firebase screen_view event.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.PanamaScreenView
import app.data.panama.PanamaTracker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class ScreenViewTracker(
    private val panamaTracker: PanamaTracker,
) {
    fun trackScreenView(screenClass: String, screen: AnalyticsScreen) {
        // Screens marked ZZZ_NOT_SEND_LOG are dropped before either event is sent.
        if (screen == AnalyticsScreen.ZZZ_NOT_SEND_LOG) return
        // Result unused
        screen.name
        val screenType = screen.value
        panamaTracker.postEvent(
            AnalyticsEvent.newBuilder().setEventType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .setScreenView(PanamaScreenView.newBuilder().setScreenName(screenType).build()),
        )

        // The screen_name is the screen's value, while the screen_class comes from the caller
        // unchanged.
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", screenType)
            param("screen_class", screenClass)
        }
    }
}
