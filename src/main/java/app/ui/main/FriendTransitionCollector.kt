/*
 * Turns friend-tab navigation events into screen changes while the activity is at least started.
 * run collects refreshEventsFlow inside repeatOnLifecycle, which cancels collection on stop and
 * restarts it on the next start, so run stays suspended until the activity is destroyed. Events
 * are dispatched by type to the deeplink handler, the profile navigator or a friend-search Intent.
 */
package app.ui.main

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mu.cluster.app.ui.friendsearch.FriendSearchActivity
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.friend.FriendViewModel

/**
 * 状态统一处理：
 *
 * * FriendViewModel的refreshEventsFlow:
 */
class FriendTransitionCollector(private val activity: MainActivity) {

    suspend fun run() {
        val lifecycleOwner = activity
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.friendViewModel.refreshEventsFlow.collect { event ->
                when (event) {
                    is FriendViewModel.Destination.Deeplink -> {
                        // The join event is logged before the URL is handled, so it is recorded
                        // even if handling the link throws.
                        Analytics.EventTracker.logEvent(AnalyticsEvent.FRIEND_LIST_JOIN)
                        activity.deeplinkHandler.handleUrl(
                            activity,
                            event.url,
                            event.trackingParam
                        )
                    }

                    is FriendViewModel.Destination.User -> {
                        activity.userProfileActivityNavigator.open(activity, event.username)
                    }

                    is FriendViewModel.Destination.FriendSearch -> {
                        activity.startActivity(
                            Intent(
                                activity,
                                FriendSearchActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }
}
