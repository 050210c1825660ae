/*
 * Cancels a like or watch by item kind, launching the work in the view model's scope so failures
 * reach its exception handler.
 */
package mu.cluster.app.ui.zalnobex

import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.launch
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.EventWatch

fun ZalnoBexViewModel.CancelLikeWatchEffect(action: WatchListItem) {
    when(action) {
        is WatchListItem.WorldLike -> {
            // World likes are cancelled by a separate coroutine object built from the item and
            // this view model.
            viewModelScope.launch(exceptionHandler) { CancelWorldLikeCoroutine(action, this@CancelLikeWatchEffect)() }
        }
        is WatchListItem.EventWatch2 -> {
            viewModelScope.launch(exceptionHandler) {
                // The toggle gets the event's current state (watched), so it removes the watch; no
                // client timestamp is available.
                eventWatchRepository.toggleEventWatch(
                    EventWatch(wrsId = action.wrsId, isWatched = true, timestamp = ClientEventTimestamp.Unavailable)
                )
                // Runs only after the toggle returns without throwing, then emits the item as a
                // consumable event.
                eventsState.value = ConsumableEvents.wrap(action)
            }
        }
    }
}
