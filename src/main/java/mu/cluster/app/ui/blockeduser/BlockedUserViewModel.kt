/*
 * Holds the blocked-user list state and exposes it to the screen as a UI state plus two event
 * streams. refresh launches its work under an exception handler that turns failures into error
 * events. The mutable state is mapped to Loading, Empty or ContentIsReady for the screen.
 */
package mu.cluster.app.ui.blockeduser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
import cluster.app.data.repository.ApiClientWrapper

@HiltViewModel
class BlockedUserViewModel @Inject constructor(
    val navController: r_2?,
    val apiClientWrapper: ApiClientWrapper,
) : ViewModel() {

    val errorEventSource = MutableSharedFlow<Throwable>()
    val errorEvents: SharedFlow<Throwable> = errorEventSource

    // Forwards failures of launched work to the error events
    val actions get() = exceptionHandler

    /**
     * The handler is not a suspend context, so emitting the failure needs its own coroutine in
     * viewModelScope.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch { errorEventSource.emit(throwable) }
    }

    val stateFlow = MutableStateFlow(BlockedUserViewModelState())

    /**
     * Null users maps to Loading, an empty list to Empty, and anything else to ContentIsReady. For
     * example, users = [] with isLoading = true yields Empty(isRefreshing = true). Eagerly keeps
     * the value current from construction, even with no collector.
     */
    val uiState: StateFlow<BlockedUserUiState> = stateFlow
        .map { state ->
            when {
                state.users == null -> BlockedUserUiState.Loading
                state.users.isEmpty() -> BlockedUserUiState.Empty(isRefreshing = state.isLoading)
                else -> BlockedUserUiState.ContentIsReady(
                    users = state.users,
                    isRefreshing = state.isLoading,
                )
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.toUiState(),
        )

    val navigationEventSource = MutableSharedFlow<UiEvent>()

    val navigationEvents: SharedFlow<UiEvent> = navigationEventSource

    fun refresh(isFirstRun: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // With isFirstRun = true, isLoading stays false, so an initial load is not shown as a
            // refresh. Setting the flag before the reload call lets the UI show it while the call
            // runs.
            stateFlow.update { it.copy(isLoading = !isFirstRun) }
            app.ui.blockeduser.refreshCoroutine(this@BlockedUserViewModel, viewLoading = false)
        }
    }

    /**
     * Used only for the initial value of uiState, and follows the same three-way rule as the map
     * above.
     */
    private fun BlockedUserViewModelState.toUiState(): BlockedUserUiState = when {
        users == null -> BlockedUserUiState.Loading
        users.isEmpty() -> BlockedUserUiState.Empty(isRefreshing = isLoading)
        else -> BlockedUserUiState.ContentIsReady(users = users, isRefreshing = isLoading)
    }

    sealed class UiEvent {
        data object Finish : UiEvent()
        data class User(val username: String) : UiEvent()
    }

}
