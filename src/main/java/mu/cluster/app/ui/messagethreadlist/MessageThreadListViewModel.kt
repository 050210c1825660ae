package mu.cluster.app.ui.messagethreadlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ErrorInfo
import app.ui.common.ErrorMapper
import common.createFlow
import common.wrap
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
    private val errorState = createFlow<ErrorInfo>()
    val errors = errorState

    /**
     * The handler cannot set state synchronously inside the failing coroutine, so it launches a
     * fresh one to publish the mapped error.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
        viewModelScope.launch {
            errorState.value = wrap(errorMapper.map(e))
        }
    }

    private val loadingState = createFlow<Throwable>()
    val loading = loadingState

    private val navigationState = createFlow<MessageThreadListAction>()
    val navigation = navigationState

    val uiStateFlow = MutableStateFlow(MessageThreadListViewModelState())

    /**
     * Ban and empty-cache flags come from the repositories on every emission, replacing whatever
     * values uiStateFlow holds.
     */
    val uiState: StateFlow<MessageThreadListState> = combine(
        uiStateFlow,
        accountRepository.bannedFlow(),
        IsMessageThreadsEmptyFlow(messageRepository.messageThreadDao.emptyFlow())
    ) { uiState, isBanned, isCacheEmpty ->
        uiState.copy(isBanned = isBanned, isCacheEmpty = isCacheEmpty)
    }.map { uiState ->
        uiState.messageThreadsPagingFlow
            ?.let { flow ->
                MessageThreadListState.ContentReady(flow, uiState.isBanned, uiState.isCacheEmpty)
            }
            ?: MessageThreadListState.Loading
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = uiStateFlow.value.run {
            // Repeats the map rule so the first value seen matches what the pipeline would
            // produce.
            messageThreadsPagingFlow
                ?.let { flow -> MessageThreadListState.ContentReady(flow, isBanned, isCacheEmpty) }
                ?: MessageThreadListState.Loading
        }
    )

    /**
     * Sending goes through the exception handler, so a failure shows up in errors rather than
     * crashing.
     */
    fun navigate(destination: MessageThreadListAction) {
        viewModelScope.launch(exceptionHandler) {
            navigationState.value = wrap(destination)
        }
    }
}
