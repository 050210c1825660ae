/*
 * Routes navigation events from the explore view model while the activity is at least STARTED. run
 * restarts collection through repeatOnLifecycle, the nested class passes model.events to
 * ConsumableEvents.collectConsumable, and the collector either starts WorldSearchActivity or hands
 * the deeplink and its tracking parameter to the activity's deeplink handler.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.worldsearch.WorldSearchActivity
import android.content.Intent
import app.ui.explore.ExploreDestination
import app.ui.common.ConsumableEvents

internal class HandleExploreTransitionStateSuspendLambda(
    private val activity: MainActivity
) {

    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectExploreTransitionSuspendLambda(activity).run()
        }
    }

    class CollectExploreTransitionSuspendLambda(
        private val activity: MainActivity
    ) {
        suspend fun run() {
            // The view model is read each time collection restarts rather than captured at
            // construction.
            val model = activity.exploreViewModel
            ConsumableEvents.collectConsumable(model.events, ExploreTransitionCollector(activity))
        }

        class ExploreTransitionCollector(
            private val activity: MainActivity
        ) : FlowCollector<ExploreDestination> {

            override suspend fun emit(value: ExploreDestination) {
                // WorldSearch starts an activity with an explicit intent and no extras; Deeplink
                // goes to handleUrl with the activity as context.
                when (value) {
                    is ExploreDestination.WorldSearch -> activity.startActivity(
                        Intent(
                            activity,
                            WorldSearchActivity::class.java
                        )
                    )
                    is ExploreDestination.Deeplink -> activity.deeplinkHandler.handleUrl(
                        activity,
                        value.deeplink,
                        value.trackingParam
                    )
                }
            }
        }
    }
}
