/*
 * Launches a coroutine that puts the error, wrapped by ConsumableEvents.eventOf, into pagesState,
 * returning without waiting for it.
 */
package app.zalnobex.ui

import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.launch
import mu.cluster.app.ui.zalnobex.ZalnoBexViewModel

internal suspend fun ZalnoBexViewModel.showLoadStateError(loadState: Throwable) {
    viewModelScope.launch {
        pagesState.value = ConsumableEvents.eventOf(loadState)
    }
}
