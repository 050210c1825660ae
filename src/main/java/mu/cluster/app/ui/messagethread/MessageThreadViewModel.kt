/*
 * Backs a message-thread screen by merging repository data into one MutableStateFlow of
 * ViewModelState and exposing it as a UiState StateFlow through StateMapper. Init starts five
 * independent coroutines: one observes messages, one observes the thread entity, one refreshes
 * temporary messages, one deletes the thread's messages and one loads the draft. Collectors and
 * the draft loader change only their own fields, using compareAndSet retry loops so that
 * concurrent writers keep each other's changes. The public entry points launch action objects
 * under a shared ExceptionHandler, which turns any failure into an errorEvents emission, and
 * navigation requests are emitted as Destination events.
 */
package mu.cluster.app.ui.messagethread

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.messagethread.MessageThread as MessageThreadState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.data.db.entity.MessageThreadType
import mu.cluster.app.data.db.entity.MessageWithTemporary
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.MessageRepository
import cluster.app.data.repository.refreshTemporaryMessages
import mu.cluster.app.model.Message
import mu.cluster.app.model.MessageBody
import crashlytics.ClusterCrashlytics
import app.ui.messagethread.ReadLatestMessageCoroutine

class MessageThreadViewModel constructor(
    internal val apiClientWrapper: ApiClientWrapper,
    internal val accountRepository: AccountRepository,
    internal val messageRepository: MessageRepository,
    internal val clusterCrashlytics: ClusterCrashlytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * When the "tid" key is absent, the fallback is used as the thread id by every repository call
     * below.
     */
    val threadId: String = savedStateHandle.get<String>("tid") ?: ""
    internal val state = MutableStateFlow(ViewModelState())
    /**
     * Eagerly starts collecting at once, so uiState.value follows state even with no subscribers;
     * the initial value comes from the default state and is therefore Init.
     */
    val uiState: StateFlow<UiState> = StateMapper(state).stateIn(
        viewModelScope, SharingStarted.Eagerly, state.value.toUiState())

    private val loadRequests = MutableSharedFlow<Unit>()
    /**
     * Each View property returns the same MutableSharedFlow instance as its backing field; with no
     * replay, events emitted while nobody collects are dropped.
     */
    val loadRequestsView = loadRequests

    internal val sendRequests = MutableSharedFlow<Unit>()
    val sendRequestsView = sendRequests

    internal val errorEvents = MutableSharedFlow<Throwable>()
    val errorEventsView = errorEvents

    internal val exceptionHandler = ExceptionHandler()

    init {
        viewModelScope.launch(exceptionHandler) {
            // The account is read once, and the collector reuses that single snapshot for every
            // later message list.
            val account = accountRepository.getAccount()
            messageRepository.observeMessages(threadId)
                .distinctUntilChanged()
                .collect(AccountMessagesCollector(this@MessageThreadViewModel, account))
        }
        viewModelScope.launch(exceptionHandler) {
            messageRepository.observeThread(threadId).distinctUntilChanged().collect(
                ThreadEntityCollector(this@MessageThreadViewModel)
            )
        }
        viewModelScope.launch(exceptionHandler) {
            messageRepository.refreshTemporaryMessages()
        }
        viewModelScope.launch(exceptionHandler) {
            messageRepository.deleteMessages(threadId)
        }
        viewModelScope.launch(exceptionHandler) {
            // On a lost compareAndSet race the draft is fetched again and applied to the newer
            // state, so fields changed in the meantime are kept.
            while (true) {
                val prev = state.value
                val inputText = messageRepository.getDraft(threadId)
                if (state.compareAndSet(prev, prev.copy(inputText = inputText))) break
            }
        }
    }

    /**
     * Acts as a hand-written map: each ViewModelState from the source reaches the downstream
     * collector as toUiState().
     */
    class StateMapper(private val source: Flow<ViewModelState>) : Flow<UiState> {
        override suspend fun collect(collector: FlowCollector<UiState>) {
            source.collect(StateMapperCollector(collector))
        }
    }

    class StateMapperCollector(private val collector: FlowCollector<UiState>) :
        FlowCollector<ViewModelState> {
        override suspend fun emit(value: ViewModelState) {
            collector.emit(value.toUiState())
        }
    }


    sealed class ModalBottomSheetType {
        data object None : ModalBottomSheetType()
        data class Report(val messageId: Long) : ModalBottomSheetType()
    }

    /**
     * hasOlderMessages starts as true, so older messages count as available until something sets
     * it otherwise.
     */
    data class ViewModelState(
        val isContentReady: Boolean = false,
        val messageThread: MessageThreadEntity? = null,
        val messages: List<Message> = listOf(),
        val isFetchingOlderMessages: Boolean = false,
        val inputText: String = "",
        val hasOlderMessages: Boolean = true,
        val modalBottomSheetType: ModalBottomSheetType = ModalBottomSheetType.None,
        val showReportFeedbackMessage: Boolean = false,
    ) {
        /**
         * Content is shown only when isContentReady is true and a thread entity is present;
         * otherwise Init is returned. For example, a DM thread with isThreadEnabled false gets
         * DisableDM, while an SVC thread always gets ServiceMessage whatever its enabled flag.
         */
        fun toUiState(): UiState =
            if (isContentReady && messageThread != null) {
                val threadBanner = when (messageThread.threadType) {
                    MessageThreadType.DM -> if (messageThread.isThreadEnabled)
                        ThreadBanner.None else ThreadBanner.DisableDM
                    MessageThreadType.SVC -> ThreadBanner.ServiceMessage
                }

                // Arguments are positional, so their order must match the MessageThreadState
                // constructor.
                val threadState = MessageThreadState(
                    messageThread.title,
                    messageThread.isThreadEnabled,
                    threadBanner,
                    messages,
                    isFetchingOlderMessages,
                    inputText,
                    hasOlderMessages,
                )
                UiState.ContentIsReady(
                    messageThread.threadId,
                    threadState,
                    modalBottomSheetType,
                    showReportFeedbackMessage,
                )
            } else {
                UiState.Init()
            }
    }

    sealed interface UiState {
        val threadId: String

    /**
     * Init carries no thread data, and its threadId defaults to empty.
     */
    data class Init(
        override val threadId: String = "",
    ) : UiState


    data class ContentIsReady(
        override val threadId: String,
        val messageThread: MessageThreadState,
        val modalBottomSheetType: ModalBottomSheetType,
        val showReportFeedbackMessage: Boolean,
    ) : UiState
    }

    /**
     * Turns each repository list into Message models, triggers read marking for the newest sent
     * message, then stores the list.
     */
    protected class AccountMessagesCollector constructor(
        private val model: MessageThreadViewModel,
        private val account: AccountEntity,
    ) : FlowCollector<List<MessageWithTemporary>> {
        override suspend fun emit(value: List<MessageWithTemporary>) {
            val messages = value.map { msg ->
                val isMyMessage = if (msg.message.userId == null || account.userId == null)
                    false
                else
                    msg.message.userId == account.userId

                val message = msg.message
                Message(
                    message.messageId,
                    MessageBody.fromMessageEntity(message),
                    message.sentAt,
                    message.userId,
                    message.iconUrl,
                    isMyMessage,
                    msg.sendType())
            }

            // Picks the successful message with the highest id, e.g. ids 5 and 9 succeeded while
            // 12 is still pending, giving 9. It runs in its own coroutine so emit does not wait;
            // an empty list, or one with no successes, launches nothing.
            messages.filter { it.isSuccess }.maxByOrNull { it.id }?.let { latestMessage ->
                model.viewModelScope.launch(model.exceptionHandler) {
                    ReadLatestMessageCoroutine(latestMessage, model).readLatestMessage()
                }
            }

            while (true) {
                val prev = model.state.value
                if (model.state.compareAndSet(prev, prev.copy(messages = messages))) break
            }
        }
    }


    protected class ThreadEntityCollector constructor(
        private val model: MessageThreadViewModel
    ) : FlowCollector<MessageThreadEntity?> {
        /**
         * A null entity clears messageThread, which sends uiState back to Init.
         */
        override suspend fun emit(value: MessageThreadEntity?) {
            while (true) {
                val prev = model.state.value
                if (model.state.compareAndSet(prev, prev.copy(messageThread = value))) break
            }
        }
    }

    /**
     * It is an inner class so it can reach errorEvents. handleException is not suspending, so the
     * emission needs its own coroutine.
     */
    internal inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch { errorEvents.emit(exception) }
        }
    }

    sealed class Destination {
        data object Finish : Destination()
        data class Deeplink(val deeplink: String) : Destination()
        data class Browse(val url: String) : Destination()
        data class HomeCraft(val deeplink: String) : Destination()
        data class ThreadSetting(val threadId: String) : Destination()
    }
    internal val destinationEvents = MutableSharedFlow<Destination>()
    val destinationEventsView = destinationEvents

    /**
     * Emission is launched, so the caller never suspends; with no collector the destination is
     * dropped.
     */
    fun navigate(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            destinationEvents.emit(destination)
        }
    }

    // Entry points the activity and screen call; each runs the matching action class.
    fun refresh() {
        viewModelScope.launch(exceptionHandler) { RefreshAction(this@MessageThreadViewModel)() }
    }

    fun updateDraft() {
        viewModelScope.launch(exceptionHandler) { UpdateDraftAction(this@MessageThreadViewModel)() }
    }

    fun refreshOlderMessages(messageId: Long) {
        viewModelScope.launch(exceptionHandler) {
            RefreshOlderMessagesAction(this@MessageThreadViewModel, messageId)()
        }
    }

    fun updateInputText(text: String) {
        // update retries on contention, so text typed here is never lost to a concurrent collector
        // write. It changes only in-memory state; updateDraft is a separate call.
        state.update { it.copy(inputText = text) }
    }

    fun sendMessage(text: String) {
        viewModelScope.launch(exceptionHandler) { SendMessageAction(text, this@MessageThreadViewModel)() }
    }

    fun reportMessage(messageId: Long) {
        // Runs synchronously on the caller, not in a launched coroutine, so an exception here
        // reaches the caller instead of exceptionHandler; the same holds for hideModal.
        OpenReportModalAction(this, messageId)()
    }

    fun submitReport(messageId: String, details: String, reportType: String) {
        viewModelScope.launch(exceptionHandler) {
            // The action takes reportType before details, which is the reverse of this method's
            // parameter order.
            ReportMessageAction(this@MessageThreadViewModel, messageId, reportType, details)()
        }
    }

    fun hideModal() {
        HideModalAction(this)()
    }
}
