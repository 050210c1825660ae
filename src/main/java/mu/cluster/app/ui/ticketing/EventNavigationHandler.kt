/*
 * Turns each navigation event from the ticketing view model into an action on the hosting
 * TicketingActivity: it restarts or finishes the activity, starts another screen, or opens a URL
 * in a Custom Tab. HandleTransitionCollector passes an instance to the view model's flow, which
 * calls emit once per event.
 */
package mu.cluster.app.ui.ticketing

import app.window.restartOrFinish
import kotlinx.coroutines.flow.FlowCollector
import android.content.Intent
import deeplink.DeeplinkHandler.CustomTabsOpener
import mu.cluster.app.ui.selrotor.SelroTorActivity
import mu.cluster.app.ui.cc.CCPurchaseActivity
import mu.cluster.app.ui.emailsetting.EmailSettingActivity

internal class EventNavigationHandler(
    private val activity: TicketingActivity
): FlowCollector<TicketingViewModel.Event> {
    override suspend fun emit(value: TicketingViewModel.Event) {
        when (value) {
            is TicketingViewModel.Event.Finish -> activity.restartOrFinish()
            is TicketingViewModel.Event.CCPurchase -> {
                CCPurchaseActivity.intent(activity)
                    .run(activity::startActivity)
            }
            is TicketingViewModel.Event.BuyComplete -> {
                // The ticketing screen is restarted or finished before the SelroTor screen is
                // started, and that screen gets the wrsId and wrsType copied from the event.
                activity.restartOrFinish()
                SelroTorActivity.intent(
                    context = activity,
                    wrsId = value.wrsId,
                    wrsType = value.wrsType,
                ).run(activity::startActivity)
            }
            is TicketingViewModel.Event.DeepLink -> {
                CustomTabsOpener.openUrlInCustomTab(activity, value.url)
            }
            is TicketingViewModel.Event.EmailSetting -> {
                Intent(activity, EmailSettingActivity::class.java)
                    .run(activity::startActivity)
            }
        }
    }
}
