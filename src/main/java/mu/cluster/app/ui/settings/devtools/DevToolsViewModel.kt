/*
 * Holds the dev tools screen state: a nullable tool list in mutableState is mapped to Loading or
 * Loaded and exposed as uiState. Loading starts on construction under an exception handler that
 * turns failures into a SystemError on errorStateFlow. A switch change runs the item's callback
 * and then rebuilds the list.
 */
package mu.cluster.app.ui.settings.devtools

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ErrorMapper
import app.ui.common.consumableEventOf
import app.ui.common.ConsumableEvents
import app.ui.common.SystemError
import app.devtools.ui.transitionTo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DevToolsViewModel(internal val application: Application, private val errorMapper: ErrorMapper) : ViewModel() {
    internal val mutableState = MutableStateFlow(ViewModelState(null))
    /**
     * Collected eagerly from creation. The initial value is computed from mutableState, which is
     * still null at this point, so uiState starts as Loading.
     */
    val uiState: StateFlow<DevToolsState> =
        mutableState.map { state ->
            state.devTools?.let(DevToolsState::Loaded) ?: DevToolsState.Loading
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            mutableState.value.devTools?.let(DevToolsState::Loaded) ?: DevToolsState.Loading
        )
    internal val events = MutableSharedFlow<DevToolsEvent>()
    val eventFlow = events
    private val errorState = MutableStateFlow(ConsumableEvents.empty<SystemError>())
    val errorStateFlow = errorState
    /**
     * This handler only catches failures of coroutines launched with it, such as the initial load;
     * errors thrown in onCheckChange reach the caller directly.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, fault ->
        viewModelScope.launch {
            errorState.value = consumableEventOf(errorMapper.map(fault))
        }
    }

    init {
        // Failures while loading are reported through the exception handler
        viewModelScope.launch(exceptionHandler) {
            // An empty list maps to Loaded with no groups, so the screen leaves Loading before
            // refresh runs.
            mutableState.value = ViewModelState(emptyList())
            refresh()
        }
    }

    /** Hands [event] to the screen's collector (the activity finishes on [DevToolsEvent.Finish]). */
    fun onEvent(event: DevToolsEvent) {
        viewModelScope.launch { transitionTo(event) }
    }

    /** Applies the switch's own preference write, then rebuilds the list from preferences. */
    fun onCheckChange(item: DevToolItem.SwitchDevTool, checked: Boolean) {
        item.onCheckedChange(checked)
        refresh()
    }
}
