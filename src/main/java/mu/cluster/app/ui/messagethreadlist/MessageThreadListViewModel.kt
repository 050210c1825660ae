/*
 * Holds the thread list screen state and its one-off event streams. A local state flow is combined
 * with the banned-account flow and a flow telling whether the cached threads are empty. The result
 * is then mapped to Loading or ContentIsReady and shared eagerly as uiState. Coroutine failures
 * are mapped to dialog errors on the errors flow, and navigate posts the actions the activity
 * collects.
 */
package mu.cluster.app.ui.messagethreadlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.SystemError as ErrorInfo
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.ConsumableEvents.createFlow
import app.ui.common.consumableEventOf as wrap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.messages.thread.MessageThreadListState
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.IsMessageThreadsEmptyFlow
import cluster.app.data.repository.MessageRepository
import app.ui.messagethreadlist.MessageThreadListViewModelState

class MessageThreadListViewModel @Inject constructor(
    accountRepository: AccountRepository,
    val messageRepository: MessageRepository,
    private val errorMapper: ErrorMapper
): ViewModel() {
    /**
     * Starts as an empty consumable, so collectors see no error until the exception handler posts
     * one.
     */
    internal val errorState = MutableStateFlow<Consumable<ErrorInfo>>(ConsumableEvents.empty())
    val errors = errorState

    /**
     * The handler does not set the error directly; it posts the mapped error from a new coroutine
     * in viewModelScope.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
        viewModelScope.launch {
            errorState.value = wrap(errorMapper.toDialogError(e))
        }
    }

    internal val loadingState = createFlow<Throwable>()
    val loading = loadingState

    internal val navigationState = createFlow<MessageThreadListAction>()
    val navigation = navigationState

    internal val uiStateFlow = MutableStateFlow(MessageThreadListViewModelState())

    /**
     * combine emits only after each of the three sources has emitted once, then again whenever any
     * of them changes. Each emission overwrites isBanned and isCacheEmpty in the local state with
     * the repository values.
     */
    internal val uiState: StateFlow<MessageThreadListState> = combine(
        uiStateFlow,
        accountRepository.getBannedAccount(),
        IsMessageThreadsEmptyFlow(messageRepository.messageThreadDao.observeAllThreads())
    ) { uiState, isBanned, isCacheEmpty ->
        uiState.copy(isBanned = isBanned, isCacheEmpty = isCacheEmpty)
    }.map { uiState ->
        uiState.messageThreadsPagingFlow
            ?.let { flow ->
                MessageThreadListState.ContentIsReady(flow, uiState.isBanned, uiState.isCacheEmpty)
            }
            ?: MessageThreadListState.Loading
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = uiStateFlow.value.run {
            // Until combine first emits, uiState holds this value, built from the local state's
            // own isBanned and isCacheEmpty. In both places a null paging flow gives Loading
            // whatever the flags say, so a banned account with no paging flow still shows Loading.
            messageThreadsPagingFlow
                ?.let { flow -> MessageThreadListState.ContentIsReady(flow, isBanned, isCacheEmpty) }
                ?: MessageThreadListState.Loading
        }
    )

    fun navigate(destination: MessageThreadListAction) {
        // The destination is wrapped as a consumable event and set as the navigation flow's value,
        // which the activity collects while started.
        viewModelScope.launch(exceptionHandler) {
            navigationState.value = wrap(destination)
        }
    }
}
