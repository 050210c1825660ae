/*
 * Toggles whether an event is watched, going by watch.isWatched. It emits an analytics command and
 * updates the watch count in view model state, and only then calls the repository. The new count
 * shows before the repository answers, and the saved snapshot is written back if anything in the
 * try block throws.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import kotlinx.coroutines.flow.update
import mu.cluster.app.model.EventWatch
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.SnackbarMessage
import app.ui.common.consumableEventOf as consumable

class WatchEventContinuation(
    val viewModel: EventDetailViewModel,
    val watch: EventWatch,
) {
    suspend fun invokeSuspend() {
        val detail = viewModel.viewModelState.value.eventDetail ?: return

        val watchState = detail.copy()

        try {
            if (watch.isWatched) {
                // Commands go out before the repository call, so they are emitted even when the
                // toggle later fails.
                viewModel.mutableCommands.emit(
                    EventDetailViewModel.Command.WatchCancelled(
                        AnalyticsEvent.EVENT_WATCH_CANCEL,
                        AnalyticsParam("wrs_id", watchState.eventId),
                    )
                )

                viewModel.viewModelState.update {
                    // Clamped at zero: a count of 0 stays 0, while 5 becomes 4.
                    it.copy(eventDetail = watchState.copy(watchCount = maxOf(watchState.watchCount - 1, 0L)))
                }
            } else {
                viewModel.mutableCommands.emit(
                    EventDetailViewModel.Command.Watched(
                        AnalyticsEvent.EVENT_WATCH,
                        AnalyticsParam("wrs_id", watchState.eventId),
                    )
                )

                viewModel.viewModelState.update {
                    it.copy(eventDetail = watchState.copy(watchCount = minOf(watchState.watchCount + 1, Long.MAX_VALUE)))
                }
                // The snackbar is set only on the watch path, never on cancel.
                viewModel.mutablePostponeState.value = consumable(SnackbarMessage.EventWatchedSnackbar)
            }
            viewModel.eventWatchRepository.toggleEventWatch(watch)
        } catch (e: Throwable) {
            // Any failure puts the previous detail back without rethrowing
            viewModel.viewModelState.update {
                it.copy(eventDetail = watchState)
            }
        }
    }
}
