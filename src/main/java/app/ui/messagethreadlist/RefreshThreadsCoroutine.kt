/*
 * Builds a fresh paging pipeline for message threads and publishes it in the UI state. A Pager
 * loads pages of 30 from the repository's paging source, backed by
 * MessageThreadListRemoteMediator. The flow is cached in viewModelScope, re-emitted whenever
 * pagerState changes, and then stored as messageThreadsPagingFlow.
 */
package app.ui.messagethreadlist

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.messages.thread.MessageThreadListRemoteMediator
import mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel

@OptIn(ExperimentalPagingApi::class)
internal suspend fun MessageThreadListViewModel.refreshThreadsCoroutine() {
    // The state is read before the pager is built and copied afterwards, so every other field
    // keeps the value it had at that read.
    val currentState = uiStateFlow.value
    val pager = Pager(
        config = PagingConfig(
            pageSize = 30,
            initialLoadSize = 30
        ),
        remoteMediator = MessageThreadListRemoteMediator(messageRepository),
        pagingSourceFactory = { messageRepository.messageThreadsPagingSource() }
    )
    val cachedThreadsFlow = flow { pager.flow.ThreadFlowTransform(this) }.cachedIn(viewModelScope)
    // Emits the cached paging data again whenever the repository state changes.
    val pagingDataFlow = combine(cachedThreadsFlow, messageRepository.pagerState) { pagingData, _ ->
        pagingData
    }.cachedIn(viewModelScope)
    uiStateFlow.value = currentState.copy(
        messageThreadsPagingFlow = pagingDataFlow
    )
}
