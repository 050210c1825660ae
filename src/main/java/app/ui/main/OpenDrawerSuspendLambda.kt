/*
 * Opens the drawer by putting an openDrawer event into the model's dialogState, then records an
 * analytics event.
 */
package app.ui.main

import mu.cluster.app.ui.main.MainViewModel
import app.ui.common.ConsumableEvents
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam

internal class OpenDrawerSuspendLambda(
    private val model: MainViewModel,
    private val flick: Boolean
) {

    suspend fun run() {
        model.dialogState.value = ConsumableEvents.openDrawer()

        // The type parameter is flick for a gesture and click_user_icon otherwise; the gesture
        // collector passes true.
        Analytics.track(
            AnalyticsEvent.OPEN_DRAWER_MENU,
            if (flick)
                AnalyticsParam("type", "flick")
            else AnalyticsParam("type", "click_user_icon")
        )
    }
}
