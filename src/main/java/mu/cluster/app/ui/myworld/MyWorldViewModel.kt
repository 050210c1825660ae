/*
 * Holds the My World screen's state in a mutable flow and exposes it as a StateFlow of
 * MyWorldState, converted with toState. One-off events go out through shared flows for errors,
 * navigation, actions and destinations. Coroutines launched with exceptionHandler clear the
 * deleting flag when they fail and report the error as an effect.
 */
package mu.cluster.app.ui.myworld

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.PageBoundsFactory
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.WorldEditRepository

/**
 * ViewModel that handles the business logic of the My World screen.
 */
class MyWorldViewModel(
    internal val apiClientWrapper: ApiClientWrapper,
    internal val worldRepository: WorldEditRepository,
    internal val eventSource: PageBoundsFactory
) : ViewModel() {

    /**
     * 例外
     */
    private val effectChannel = MutableSharedFlow<Throwable>()
    /**
     * This is the mutable flow itself, not a read-only view. With no replay, an error emitted
     * while nothing collects is lost.
     */
    val effects = effectChannel

    /**
     * ナビゲーション先
     */
    internal val navigationChannel = MutableSharedFlow<Unit>()
    val navigation = navigationChannel

    internal val actionChannel = MutableSharedFlow<Throwable>()
    val actions = actionChannel

    /**
     * navigateTo emits Destination values here, not to navigationChannel.
     */
    internal val dialogChannel = MutableSharedFlow<Destination>()
    val dialogs = dialogChannel

    // Resets the loading flag and forwards the exception to the effect stream
    internal val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // handleException cannot suspend, so it launches a coroutine in order to call update and
        // the suspending emit.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                uiState.update {
                    it.copy(
                        isDeleting = false
                    )
                }
                effectChannel.emit(exception)
            }
        }
    }

    /**
     * Emit suspends until the current collectors of dialogs take the value. A failure goes to
     * exceptionHandler.
     */
    fun navigateTo(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            dialogs.emit(destination)
        }
    }

    internal val uiState = MutableStateFlow(
        MyWorldViewModelState()
    )

    /**
     * This must come after uiState, because initialValue reads uiState.value during construction.
     * Eagerly means state follows every update before the UI collects it.
     */
    val state: StateFlow<MyWorldState> = uiState
        .map(MyWorldViewModelState::toState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = uiState.value.toState()
        )

    /**
     * ナビゲーション先
     */
    sealed class Destination {
        data object Finish : Destination()
        data object JaltaVexList : Destination()
        // Both carry the world id for the target screen.
        data class LantaDex(val wrsId: String) : Destination()
        data class WorldEdit(val wrsId: String) : Destination()
    }

    /** First load of the list when the screen opens. */
    fun loadData() {
        // A load failure arrives on effects by way of exceptionHandler.
        viewModelScope.launch(exceptionHandler) { refresh(false) }
    }
}
