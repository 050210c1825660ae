/*
 * Routes navigation events from the hot tab's view model to other screens while the activity is at
 * least started. run collects hotViewModel.navigation inside repeatOnLifecycle, which cancels
 * collection on stop, restarts it on the next start and keeps run suspended until the activity is
 * destroyed, so it must be launched from a coroutine that can wait that long. Each HotNavigation
 * type maps to one action: a deeplink handler call, a plain Intent, or a navigator held by the
 * activity.
 */
package app.ui.main

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mu.cluster.app.ui.eventdetail.EntryDetail
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.hot.HotNavigation
import mu.cluster.app.ui.priridor.PririDorActivity
import mu.cluster.app.ui.worldsearch.WorldSearchActivity

/**
 * 状态统一处理：
 *
 * * HotViewModel的navigationFlow:
 */
class HotTransitionCollector(private val activity: MainActivity) {

    suspend fun run() {
        val lifecycleOwner = activity
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Events are handled one at a time, so the next event is not processed until the
            // current branch returns.
            activity.hotViewModel.navigation.collect { event ->
                when (event) {
                    is HotNavigation.Deeplink -> {
                        // Unlike the friend tab's deeplink branch, no analytics event is logged
                        // before the URL is handled.
                        activity.deeplinkHandler.handleUrl(
                            activity,
                            event.url,
                            event.trackingParam
                        )
                    }

                    is HotNavigation.WorldSearch -> {
                        // The Intent carries no extras, so the search screen opens with no context
                        // from the event.
                        activity.startActivity(
                            Intent(
                                activity,
                                WorldSearchActivity::class.java
                            )
                        )
                    }

                    is HotNavigation.FriendsJoiningInViewAll -> {
                        activity.hotFriendsJoiningInActivityNavigator.open(
                            activity
                        )
                    }

                    is HotNavigation.PririDorViewAll -> {
                        // Same no-extras Intent pattern as the world-search branch.
                        activity.startActivity(
                            Intent(
                                activity,
                                PririDorActivity::class.java
                            )
                        )
                    }

                    is HotNavigation.WorldRankingViewAll -> {
                        // The event's args are passed through unchanged to the ranking navigator.
                        activity.welsaTiaActivityNavigator.open(
                            activity,
                            event.args
                        )
                    }

                    is HotNavigation.EventDetail -> {
                        // Two EntryDetail types share a name: this branch uses the eventdetail
                        // one, and the LantaDex branch spells out the lantadex package. Both
                        // get the same positional false, wrsId and origin point.
                        activity.eventDetailActivityNavigator.launch(
                            activity,
                            EntryDetail.WrsDetail(
                                false,
                                wrsId = event.wrsId,
                                roomEntryOriginPoint = event.roomEntryOriginPoint
                            )
                        )
                    }

                    is HotNavigation.LantaDex -> {
                        activity.lantaDexActivityNavigator.start(
                            activity,
                            mu.cluster.app.ui.lantadex.EntryDetail.WrsDetail(
                                false,
                                wrsId = event.wrsId,
                                roomEntryOriginPoint = event.roomEntryOriginPoint
                            )
                        )
                    }
                }
            }
        }
    }
}
