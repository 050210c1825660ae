package mu.cluster.app.ui.worldedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.FileNameResolver
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.WorldEditRepository

class WorldEditViewModel(
    private val worldRepository: WorldEditRepository,
    private val scope: FileNameResolver?,
) : ViewModel() {

    sealed class ExitAction {
        data object UpdateAndFinish : ExitAction()
        data object Finish : ExitAction()
    }

    /**
     * No replay or buffer, so an error emitted while nothing collects is dropped.
     */
    private val mutableErrors = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = mutableErrors

    // Clears the loading flag and reports the failure through errors.
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException cannot suspend, so a new coroutine is launched to update state and
            // emit the error.
            viewModelScope.launch {
                mutableState.update { it.copy(isLoading = false) }
                mutableErrors.emit(exception)
            }
        }
    }

    private val mutableState = MutableStateFlow(WorldEditViewModelState(0))
    /**
     * Eagerly keeps the mapped value current before any collector appears; the initial value maps
     * the starting state so the two never differ.
     */
    val state = mutableState
        .map { it.toContent() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toContent()
        )

    /**
     * Like errors, an action emitted with no collector is lost.
     */
    private val mutableActions = MutableSharedFlow<ExitAction>()
    val actions: SharedFlow<ExitAction> = mutableActions

}
