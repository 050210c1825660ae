/*
 * Restarts or finishes the purchase activity when the view model emits a FinishEvent. The run
 * method collects finishEvents only while the activity is at least STARTED and hands each event to
 * a nested FlowCollector.
 */
package mu.cluster.app.ui.cc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.window.restartOrFinish
import kotlinx.coroutines.flow.FlowCollector

internal class TransitionCollectorJob(
    private val activity: CCPurchaseActivity,
) {
    suspend fun run() {
        // Collection is cancelled when the activity drops below STARTED and begins again on the
        // next start, so no event is handled while the activity is stopped.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DestinationCollectJob(activity = activity).run()
        }
    }

    private class DestinationCollectJob(
        private val activity: CCPurchaseActivity,
    ) {
        suspend fun run() {
            activity.viewModel.finishEvents
                .collect(DestinationEventCollector(activity = activity))
        }

        private class DestinationEventCollector(
            private val activity: CCPurchaseActivity,
        ) : FlowCollector<CCPurchaseViewModel.ViewModelEvent> {
            override suspend fun emit(
                value: CCPurchaseViewModel.ViewModelEvent,
            ) {
                // FinishEvent is the only case matched; any other event is ignored.
                when (value) {
                    is CCPurchaseViewModel.ViewModelEvent.FinishEvent -> {
                        activity.restartOrFinish()
                    }
                }
            }

        }
    }
}
