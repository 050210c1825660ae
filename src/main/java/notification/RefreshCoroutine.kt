package notification

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel

/**
 * Starts a fresh inbox pager (a new state, so a new refreshedAt) and then reloads the unread badge
 * count.
 */
internal class RefreshCoroutine(
    private val viewModel: NotificationInboxViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // initialLoadSize is set to 20 so the first load matches the page size, instead of
        // Paging's default of three pages.
        val pager = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            NotificationInboxPagingSource(viewModel.application, viewModel.apiClientWrapper)
        }
        // Replacing the state swaps the flow the screen collects. cachedIn keeps the loaded pages
        // for the view model's lifetime.
        viewModel.uiStateFlow.value = NotificationInboxViewModelState(
            notificationFlow = pager.flow.cachedIn(viewModel.viewModelScope)
        )
        // The badge reloads after the new list is in place.
        viewModel.refreshBadgeCount()
    }
}
