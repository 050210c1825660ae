/*
 * Launches a coroutine that puts the given action, wrapped by ConsumableEvents.eventOf, into
 * detailState; the caller does not wait for it.
 */
package app.zalnobex.ui

import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.launch
import mu.cluster.app.ui.zalnobex.ZalnoBexViewModel
import mu.cluster.app.ui.zalnobex.LikeWatchAction

internal  suspend fun ZalnoBexViewModel.transitionTo(transition: LikeWatchAction) {
    viewModelScope.launch {
        detailState.value = ConsumableEvents.eventOf(transition)
    }
}
