/*
 * Holds the priratec screen's state and runs its actions. A mutable view-model state is mapped
 * into content states and shared eagerly as content. Each user action launches a coroutine in
 * viewModelScope with a handler that sends failures to exceptionsFlow. A second handler stores
 * failures in a consumable error state, which logFlow unwraps. One-off navigation outcomes travel
 * on eventsFlow.
 */
package mu.cluster.app.ui.priratec

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import app.priratec.PriraTecContentState
import app.priratec.PriraTecViewModelState
import cluster.app.data.repository.ApiClientWrapper
import app.data.panama.PanamaTracker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import app.ui.common.collectUnwrapped
import app.priratec.syncBodyText

internal class PriraTecViewModel(
    internal val apiClientWrapper: ApiClientWrapper,
    internal val savedStateHandle: SavedStateHandle,
    internal val panamaTracker: PanamaTracker
) : ViewModel() {

    /**
     * One-off outcomes for the screen: previewing a media URL, finishing a post, or closing.
     */
    sealed class PriraTecEvent {
        data class PhotoPreview(val mediaUrl: String) : PriraTecEvent()

        data object PostFinished : PriraTecEvent()

        data object Finish : PriraTecEvent()
    }

    /**
     * Has no replay and no buffer, so emit suspends until the current collectors take the value,
     * and a value sent with no collector is lost.
     */
    private val _exceptions = MutableSharedFlow<Throwable>()
    val exceptionsFlow = _exceptions
    /**
     * The handler keeps this view model so it can reach viewModelScope and exceptionsFlow; it only
     * stores the reference, so creating it during construction is fine.
     */
    private val exceptionHandler = ExceptionHandler(this)
    private val _errorState = ConsumableEvents.emptyStateFlow<Throwable>()
    val errorStateFlow = _errorState

    // Only reports the error through the error state instead of the exceptions flow
    internal val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                // Assigning a state flow value does not suspend; the launch keeps the write on
                // viewModelScope's dispatcher.
                _errorState.value = ConsumableEvents.ofError(exception)
            }
        }
    }

    internal val viewModelState = MutableStateFlow(PriraTecViewModelState())

    /**
     * Starting eagerly means mapping begins at construction, so value stays current even with no
     * collector. The initial value repeats MappedStateFlow's choice for the default state, so
     * content already matches viewModelState before the first mapped emission.
     */
    val content = MappedStateFlow(viewModelState).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = viewModelState.value.let { viewModelState ->
            when (viewModelState.priraTecMedia) {
                null -> PriraTecContentState.EssentialContentIsReady(
                    mediaId = viewModelState.mediaId,
                    bodyText = viewModelState.bodyText,
                    viewModelState.isPublishing
                )
                else -> PriraTecContentState.AllContentIsReady(
                    mediaId = viewModelState.mediaId,
                    viewModelState.priraTecMedia,
                    bodyText = viewModelState.bodyText,
                    viewModelState.isPublishing
                )
            }
        }
    )

    /**
     * Like exceptionsFlow, it has no replay, so an event emitted while the screen is not
     * collecting is never delivered later.
     */
    private val _events = MutableSharedFlow<PriraTecEvent>()
    val eventsFlow = _events

    /** Errors reported through the error state, each handed on once, for logging. */
    val logFlow: Flow<Throwable> = flow { errorStateFlow.filterNotNull().collectUnwrapped(this) }

    /** Failures of the post reach exceptionsFlow, which shows them as an error dialog. */
    fun postJournal() {
        // Each call starts a separate coroutine, so repeated calls can run concurrently.
        viewModelScope.launch(exceptionHandler) { postJournalCoroutine() }
    }

    fun updateBodyText(bodyText: String) {
        // Earlier updates are not cancelled, so several syncs may be in flight at once.
        viewModelScope.launch(exceptionHandler) { syncBodyText(bodyText) }
    }

    fun transitionToPreview() {
        // The qualified this is needed because inside launch this is the CoroutineScope. The
        // coroutine object is built with the view model and invoked at once.
        viewModelScope.launch(exceptionHandler) { TransitionToPreviewCoroutine(this@PriraTecViewModel)() }
    }

    fun transitionTo(event: PriraTecEvent) {
        // Accepts any event and hands it with the view model to a freshly built coroutine object,
        // invoked immediately under the same exception handler.
        viewModelScope.launch(exceptionHandler) { TransitionToCoroutine(this@PriraTecViewModel, event)() }
    }
}
