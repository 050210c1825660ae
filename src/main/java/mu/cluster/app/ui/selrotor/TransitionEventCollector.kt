/*
 * Turns each navigation destination from the view model into an Android action on the activity.
 * Finish restarts or finishes the activity, Share opens a system chooser, and DeepLink opens the
 * URL in a custom tab. TicketList starts TicketListActivity, and LantaDex starts an entry detail
 * through the activity's navigator.
 */
package mu.cluster.app.ui.selrotor

import android.content.Intent
import android.net.Uri
import app.analytics2.Destination
import deeplink.DeeplinkHandler
import app.window.restartOrFinish
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.ui.lantadex.EntryDetail
import mu.cluster.app.ui.ticketlist.TicketListActivity

internal class TransitionEventCollector(
    private val activity: SelroTorActivity,
) : FlowCollector<SelroTorViewModel.Destination> {
    override suspend fun emit(value: SelroTorViewModel.Destination) {
        when (value) {
            is SelroTorViewModel.Destination.Finish -> {
                activity.restartOrFinish()
            }

            is SelroTorViewModel.Destination.Share -> {
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_TEXT, value.url)
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.getString(R.string.share_text)
                    )
                )
            }

            is SelroTorViewModel.Destination.DeepLink -> {
                // The URL is the one the view model resolved; openInCustomTab opens only https.
                DeeplinkHandler.CustomTabsOpener.openInCustomTab(activity, Uri.parse(value.url))
            }

            is SelroTorViewModel.Destination.TicketList -> {
                // The ticket list is started without finishing this activity, so this activity
                // stays on the back stack.
                activity.startActivity(Intent(activity, TicketListActivity::class.java))
            }

            is SelroTorViewModel.Destination.LantaDex -> {
                // The entry detail gets the destination's isEntry flag and wrsId, together with
                // the analytics Destination.TicketPurchased value.
                activity.navigator.start(
                    context = activity,
                    args = EntryDetail.WrsDetail(
                        value.isEntry,
                        Destination.TicketPurchased,
                        wrsId = value.wrsId
                    )
                )
            }
        }
    }
}
