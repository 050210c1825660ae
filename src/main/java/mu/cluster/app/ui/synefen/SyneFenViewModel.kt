/*
 * Loads a detail record from the repository and exposes it as UI state. mutableState holds the
 * internal state, and state is that state mapped through toUiState. Any failure in a coroutine
 * launched with exceptionHandler clears the busy flags and is re-emitted on errors. Finish
 * requests travel to the activity through navigationChannel.
 */
package mu.cluster.app.ui.synefen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.FileNameResolver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.CraftRepository
import mu.cluster.app.ui.synefen.SyneFenViewModelState as SyneFenViewState
import mu.cluster.app.ui.synefen.EditUiState as SyneFenUiState

internal class SyneFenViewModel(
    val craftRepository: CraftRepository,
    val fileNameResolver: FileNameResolver
) : ViewModel() {
    val mutableState: MutableStateFlow<SyneFenViewState> = MutableStateFlow(SyneFenViewState())
    /**
     * Sharing starts eagerly with the current state as the initial value, so collectors always get
     * a value at once.
     */
    val state: StateFlow<SyneFenUiState> = mutableState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, mutableState.value.toUiState())
    /**
     * It has no replay or buffer, so an error emitted while nothing collects is lost.
     */
    val errors: MutableSharedFlow<Throwable> = MutableSharedFlow()

    // Clears the busy flags and forwards the failure to the error stream
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = false, isUpdating = false) }
            errors.emit(throwable)
        }
    }

    /**
     * It has no replay, so an effect emitted with no active collector is dropped.
     */
    val navigationChannel = MutableSharedFlow<Effect>()
    val navigationEvents: SharedFlow<Effect> = navigationChannel

    fun refresh(id: String) {
        // If getOriginalDetail throws, isLoading stays true until the handler clears it.
        viewModelScope.launch(exceptionHandler) {
            mutableState.update { it.copy(isLoading = true) }
            val jaltaVex = craftRepository.getOriginalDetail(id)
            mutableState.update { it.copy(isLoading = false, detail = jaltaVex) }
        }
    }

    /**
     * Both effects finish the screen, and UpdateAndFinish also sets an activity result.
     */
    sealed class Effect {
        data object Finish : Effect()

        data object UpdateAndFinish : Effect()
    }
}
