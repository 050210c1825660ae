/*
 * Holds the message thread settings screen's state and turns it into a UiState for the UI to
 * collect. ViewModelState lives in state, and uiState is derived from it in viewModelScope: it
 * shows Init until messageThreadEntity is set, then ContentIsReady. navigate and refresh each
 * start a coroutine that runs a helper object given this view model. Any uncaught failure in those
 * coroutines reaches errorsFlow through ExceptionHandler.
 */
package mu.cluster.app.ui.messagethreadsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.MessageThreadEntity
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper

class MessageThreadSettingViewModel(
    internal val accountRepository: AccountRepository,
    internal val apiClientWrapper: ApiClientWrapper,
) : ViewModel() {
    /**
     * Single source of truth for the screen; uiState is only a mapped view of it, so changes must
     * be made here to reach the UI.
     */
    internal val state = MutableStateFlow(ViewModelState())
    /**
     * Eager sharing starts collecting as soon as the view model is built, and the initial value is
     * taken from state.value, so the first read already matches state.
     */
    val uiState = state
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = state.value.toUiState()
        )
    internal val pendingEvents = ConsumableEvents.create<Destination>()
    val pendingEventsFlow = pendingEvents
    /**
     * With no replay or buffer, an error emitted while nothing is collecting errorsFlow is dropped
     * rather than kept for a later collector.
     */
    private val errors = MutableSharedFlow<Throwable>()
    val errorsFlow = errors
    internal val exceptionHandler = ExceptionHandler()

    fun navigate(destination: Destination) {
        // Passing exceptionHandler means a failure in this coroutine goes to errorsFlow.
        viewModelScope.launch(exceptionHandler) {
            TransitionToCoroutine(this@MessageThreadSettingViewModel, destination).run()
        }
    }

    fun refresh(threadId: String) {
        viewModelScope.launch(exceptionHandler) {
            RefreshCoroutine(this@MessageThreadSettingViewModel, threadId).run()
        }
    }

    // The screen stays in Init until a thread entity has been loaded.
    private fun ViewModelState.toUiState(): UiState =
        messageThreadEntity?.let { messageThreadEntity ->
            UiState.ContentIsReady(
                messageThreadEntity = messageThreadEntity,
                isMute = isMute,
                modalBottomSheetType = modalBottomSheetType,
                showReportFeedbackMessage = showReportFeedbackMessage,
            )
        } ?: UiState.Init

    internal data class ViewModelState(
        val messageThreadEntity: MessageThreadEntity? = null,
        val isMute: Boolean = false,
        val modalBottomSheetType: ModalBottomSheetType = ModalBottomSheetType.None,
        val showReportFeedbackMessage: Boolean = false,
    )

    sealed interface UiState {
        data object Init : UiState

        data class ContentIsReady(
            val messageThreadEntity: MessageThreadEntity,
            val isMute: Boolean,
            val modalBottomSheetType: ModalBottomSheetType,
            val showReportFeedbackMessage: Boolean,
        ) : UiState
    }

    sealed class Destination {
        data object Finish : Destination()
        data class UserDetail(val username: String) : Destination()
    }

    sealed class ModalBottomSheetType {
        data object None : ModalBottomSheetType()
        data object Report : ModalBottomSheetType()
    }

    // Forwards uncaught coroutine failures to errorsFlow.
    internal inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException is not a suspend function, so the suspending emit needs its own
            // coroutine; that coroutine is launched without this handler.
            viewModelScope.launch { errors.emit(exception) }
        }
    }
}
