/*
 * Turns the view model's destination events into navigation from the event detail activity. run
 * collects destinations only while the activity is at least STARTED, and each collection uses a
 * new TransitionEventCollector that maps each destination type to one action. These actions are
 * finishing or restarting, a custom tab, a share chooser, ticketing, or a navigator or starter
 * held by the activity. Destinations emitted while collection is stopped are not seen by this
 * collector.
 */
package mu.cluster.app.ui.eventdetail

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import deeplink.DeeplinkHandler.CustomTabsOpener
import em.JournalDetailActivityNavigatorArgs as JournalDetailArgs
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.Destination
import mu.cluster.app.ui.journaldetail.EntryAction
import mu.cluster.app.ui.ticketing.TicketingActivity
import app.window.restartOrFinish

/**
 * Handles the destinations emitted by the view model.
 */
internal class HandleTransitionJob(private val activity: EventDetailActivity) {
    suspend fun run() {
        // collection restarts on each onStart and is cancelled on onStop
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LifecycleTransitionJob(activity).run()
        }
    }

    /**
     * Collects destinations while the lifecycle is at least STARTED.
     */
    private class LifecycleTransitionJob(private val activity: EventDetailActivity) {
        suspend fun run() {
            // Suspends until the destinations flow completes or the lifecycle block is cancelled;
            // the collector's emit is called once per destination.
            return activity.viewModel.destinations.collect(TransitionEventCollector(activity))
        }

        private class TransitionEventCollector(private val activity: EventDetailActivity) :
            FlowCollector<EventDetailViewModel.Destination> {
            override suspend fun emit(value: EventDetailViewModel.Destination) {
                // Each branch only starts navigation and returns, so the next destination is
                // collected straight after; subtypes not listed fall through to the empty else.
                when (value) {
                    is Destination.Finish -> activity.restartOrFinish()
                    is Destination.Deeplink -> {
                        // The URL from the destination is opened in a custom tab, not handled as
                        // an in-app route.
                        CustomTabsOpener.openUrlInCustomTab(activity, value.url)
                    }
                    is Destination.UserProfile -> activity.userProfileActivityNavigator.open(
                        activity,
                        value.ownerUsername
                    )
                    is Destination.WrsPortalCreation -> {
                        // Portal creation and room entry both go through the same unity navigator,
                        // differing only in the args the view model put in the destination.
                        activity.unityActivityNavigator.navigate(activity, value.args)
                    }
                    is Destination.ShareEvent -> {
                        // A plain send intent with a wildcard type and the event URL as text, so
                        // any app that accepts shared text can receive it.
                        val sendIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "*/*"
                            putExtra(Intent.EXTRA_TEXT, value.url)
                        }
                        // Wrapping the intent in a chooser shows the app picker titled with the
                        // share_text string each time.
                        activity.startActivity(
                            Intent.createChooser(
                                sendIntent,
                                activity.getString(R.string.share_text)
                            )
                        )
                    }
                    is Destination.Ticketing -> {
                        // The event kind is fixed here; only the world room set id comes from the
                        // destination.
                        TicketingActivity.start(
                            context = activity,
                            worldRoomSetId = value.wrsId,
                            worldRoomSetType = WorldRoomSetType.Event,
                        )
                    }
                    is Destination.RoomEntry -> {
                        activity.unityActivityNavigator.navigate(activity, value.args)
                    }
                    is Destination.JournalDetail -> {
                        // The journal detail screen is opened with EntryAction.None, so it opens
                        // without starting an entry action.
                        activity.appTheme.start(
                            activity,
                            JournalDetailArgs(value.journalId, EntryAction.None)
                        )
                    }
                    is Destination.JournalContentList -> {
                        activity.eventTracker.start(activity, value.args)
                    }
                    is Destination.Follower -> {
                        activity.userRelation.start(activity, value.ownerUserId)
                    }
                    else -> {}
                }
            }
        }
    }
}
