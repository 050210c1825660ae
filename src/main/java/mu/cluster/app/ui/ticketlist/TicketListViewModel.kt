/*
 * Keeps the ticket list state and maps it to screen states for the UI. It also exposes two shared
 * flows, one for errors and one for navigation events. Refresh work is handed to
 * RefreshTicketsCoroutine with this view model, and any uncaught failure is rerouted to the error
 * flow.
 */
package mu.cluster.app.ui.ticketlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import mu.cluster.app.model.WorldRoomSetType
import app.ui.ticketlist.RefreshTicketsCoroutine

class TicketListViewModel(
    internal val apiRepository: ApiClientWrapper,
) : ViewModel() {

    //region *** Launches and Events ***

    private val errorChannel = MutableSharedFlow<Throwable>()
    val errors = errorChannel

    sealed class UiState {
        data object Finish : UiState()
        data class Ticket(val wrsId: String, val wrsType: WorldRoomSetType) : UiState()
    }

    /**
     * This flow has no replay or buffer. If nothing is collecting, for example while the activity
     * is stopped, emitted events are dropped; otherwise emit suspends until collectors take the
     * event.
     */
    internal val navigationChannel = MutableSharedFlow<UiState>()
    val navigation = navigationChannel

    /**
     * The handler itself cannot suspend, so it starts a new coroutine to emit the failure.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        viewModelScope.launch {
            errorChannel.emit(error)
        }
    }

    //endregion

    //region *** State ***

    internal val _state = MutableStateFlow(TicketListViewModelState())
    /**
     * The initial value is computed from the current state, so the first collector gets a mapped
     * value at once; Lazily starts the mapping at the first subscriber and keeps it running until
     * viewModelScope ends.
     */
    val ticketState: StateFlow<TicketListUiState> =
        _state.map { it.toUiState() }
            .stateIn(viewModelScope, SharingStarted.Lazily, _state.value.toUiState())

    /**
     * For example, null tickets give Loading, an empty list with isLoading true gives Empty(true),
     * and a non-empty list gives ContentIsReady.
     */
    private fun TicketListViewModelState.toUiState(): TicketListUiState {
        // return loading state if tickets is null
        if (tickets == null) {
            return TicketListUiState.Loading
        }

        // return empty state if tickets is empty
        if (tickets.isEmpty()) {
            return TicketListUiState.Empty(isLoading)
        }

        // return content ready state otherwise
        return TicketListUiState.ContentIsReady(tickets, isLoading)
    }

    fun updateState(needNewItems: Boolean) {
        // Each call launches a separate coroutine, so calls made close together can run at the
        // same time.
        viewModelScope.launch(exceptionHandler) {
            RefreshTicketsCoroutine(needNewItems, viewModel = this@TicketListViewModel).refresh()
        }
    }

    //endregion

}
