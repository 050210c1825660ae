/*
 * Backs the message thread list screen. Threads are paged from the local database and filled from
 * the server by a remote mediator, kept in a mutable state, merged with the banned-account and
 * empty-cache flows, and mapped to Loading or ContentIsReady. Property initializers run top to
 * bottom, so the paging flow must exist before the init block stores it. Exceptions from
 * coroutines launched with exceptionHandler surface on sideEffects.
 */
package mu.cluster.app.ui.main.message

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.cachedIn
import app.ui.messagethreadlist.ThreadFlowTransform
import crashlytics.ClusterCrashlytics as AppCrashlytics
import app.messages.thread.MessageThreadAction
import app.messages.thread.MessageThreadListState
import app.messages.thread.MessageThreadListViewModelState
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import kotlin.Unit as MessageRefreshLoadingEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.MessageThreadEntity
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.IsMessageThreadsEmptyFlow
import cluster.app.data.repository.MessageRepository

class MessageThreadListViewModel(
    application: Application,
    accountRepository: AccountRepository,
    internal val messageRepository: MessageRepository,
    private val clusterCrashlytics: AppCrashlytics,
) : AndroidViewModel(application) {
    /**
     * With no replay and no buffer, a throwable emitted while nobody collects is dropped, and emit
     * suspends until every current subscriber has taken it.
     */
    private val sideEffectChannel = MutableSharedFlow<Throwable>()
    val sideEffects = sideEffectChannel

    private val uiStateFlow = MutableStateFlow(MessageThreadListViewModelState())
    /**
     * combine emits nothing until all three sources have produced a value, so stateIn holds
     * initialValue until then. After that, each change in any source copies isBanned and
     * isCacheEmpty onto the local state.
     */
    internal val uiState = MessageThreadFlow(
        combine(
            uiStateFlow,
            accountRepository.getBannedAccount(),
            IsMessageThreadsEmptyFlow(messageRepository.messageThreadDao.observeAllThreads()),
        ) { uiState, isBanned, isCacheEmpty ->
            uiState.copy(isBanned = isBanned, isCacheEmpty = isCacheEmpty)
        },
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = uiStateFlow.value.let {
            // This is evaluated once, when the property is initialized, which is before the init
            // block sets the paging flow, so it reflects the defaults of
            // MessageThreadListViewModelState.
            if (it.messageThreadsPagingFlow == null) {
                MessageThreadListState.Loading
            } else {
                MessageThreadListState.ContentIsReady(
                    messageThreadsPagingFlow = it.messageThreadsPagingFlow,
                    isBanned = it.isBanned,
                    isCacheEmpty = it.isCacheEmpty,
                )
            }
        },
    )

    /**
     * Passing this as the context of a launch sends that coroutine's uncaught exceptions to
     * sideEffects instead of the default handling.
     */
    internal val exceptionHandler: CoroutineContext = CoroutineErrorHandler()

    private val refreshEventChannel = MutableSharedFlow<kotlin.Unit>()
    val refreshEvents = refreshEventChannel

    private val scrollEventChannel = MutableSharedFlow<kotlin.Unit>()
    val scrollEvents = scrollEventChannel

    /**
     * Paging asks the DAO for a new source each time it needs one, and calling invalidate() on
     * this factory invalidates every source it created, so the list loads again from the database.
     */
    val pager = InvalidatingPagingSourceFactory<Int, MessageThreadEntity> {
        messageRepository.messageThreadDao.pagingAllThreads()
    }

    /** The tab's thread list: the database's threads (through [pager]), fed from the server by the mediator. */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    private val threadsPagingFlow = androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 30, initialLoadSize = 30),
        remoteMediator = app.messages.thread.MessageThreadListRemoteMediator(messageRepository), pagingSourceFactory = pager)
        .flow.let { entities -> kotlinx.coroutines.flow.flow { entities.ThreadFlowTransform(this) } }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a second collector or a re-collection does
     * not reload them. threadsPagingFlow must be declared above this block, or it would still be
     * null here.
     */
    init { uiStateFlow.value = uiStateFlow.value.copy(messageThreadsPagingFlow = threadsPagingFlow.cachedIn(viewModelScope)) }

    /**
     * MessageRefreshLoadingEvent is an alias of kotlin.Unit, so each event carries no data, and
     * the flow starts from an empty consumable.
     */
    private val loadingStateFlow =
        MutableStateFlow<Consumable<MessageRefreshLoadingEvent>>(
            ConsumableEvents.empty())

    val loadingStates = loadingStateFlow

    /**
     * Taps on the thread list (open a thread, search threads); MainActivity collects them while
     * started and opens the screen. One slot of buffer lets tryEmit hand over a tap without
     * suspending.
     */
    internal val eventChannel = MutableSharedFlow<MessageThreadAction>(extraBufferCapacity = 1)
    val transitionFlow = eventChannel

    private var job: Job? = null

    /**
     * Registering under the CoroutineExceptionHandler key is what lets coroutines find this
     * element in their context.
     */
    private inner class CoroutineErrorHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler,
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException cannot suspend but emit can, so the throwable is handed to a new
            // coroutine in viewModelScope.
            viewModelScope.launch {
                sideEffectChannel.emit(exception)
            }
        }
    }

    /**
     * ViewModelの状態をメッセージスレッド一覧の表示状態に変換するFlow
     */
    private class MessageThreadFlow(
        private val source: Flow<MessageThreadListViewModelState>,
    ) : Flow<MessageThreadListState> {
        /**
         * The null test here must match the one in stateIn's initialValue so that the first and
         * later states agree.
         */
        override suspend fun collect(collector: FlowCollector<MessageThreadListState>) =
            source.collect(object : FlowCollector<MessageThreadListViewModelState> {
                override suspend fun emit(value: MessageThreadListViewModelState) {
                    val messageThreadsPagingFlow = value.messageThreadsPagingFlow
                    collector.emit(
                        if (messageThreadsPagingFlow == null) {
                            MessageThreadListState.Loading
                        } else {
                            MessageThreadListState.ContentIsReady(
                                messageThreadsPagingFlow = messageThreadsPagingFlow,
                                isBanned = value.isBanned,
                                isCacheEmpty = value.isCacheEmpty,
                            )
                        }
                    )
                }
            })
    }
}
