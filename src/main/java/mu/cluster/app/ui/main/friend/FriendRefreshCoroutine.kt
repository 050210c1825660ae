/*
 * Refreshes the friend list through the account repository and can optionally mark the ready UI
 * state as refreshing for the duration. A forced reload first sets the pending navigation state to
 * a loading event. The refreshing flag is only touched when the current state is ready content.
 */
package mu.cluster.app.ui.main.friend

import app.ui.common.ConsumableEvents
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.ContentIsReady as ReadyContent

class FriendRefreshCoroutine(
    private val forceReload: Boolean,
    private val model: FriendViewModel,
    private val showLoading: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Forced reloads publish a loading event before the refresh starts.
        if (forceReload) {
            model.pendingNavigation.value = ConsumableEvents.loading()
        }
        if (showLoading) {
            // Any other state, such as an error or loading state, is left unchanged, and no
            // refreshing flag is shown.
            val readyContent = model.filterState.value as? ReadyContent
            if (readyContent != null) {
                model.filterState.value = readyContent.copy(isRefreshing = true)
            }
        }
        try {
            // An exception from the repository still propagates to the caller once the finally
            // block has run.
            model.accountRepository.refreshFriends()
        } finally {
            // The refreshing flag is cleared whether the refresh succeeded or failed
            if (showLoading) {
                // The state is read again here because it may have been replaced while the refresh
                // was suspended, and a copy of the stale value would overwrite newer data.
                val readyContent = model.filterState.value as? ReadyContent
                if (readyContent != null) {
                    model.filterState.value = readyContent.copy(isRefreshing = false)
                }
            }
        }
    }
}
