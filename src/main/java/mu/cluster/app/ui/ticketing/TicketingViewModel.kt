/*
 * Keeps the ticketing screen's state in StateFlows and runs its loads and navigation in
 * viewModelScope. viewModelState holds the loaded TicketingState, and uiState derives Init or
 * ContentIsReady from it. loadingState carries Throwable events, errorState carries BuyStatus
 * events, and screenStateBackingFlow carries navigation Events. Both public entry points launch
 * with exceptionHandler, so an exception thrown while refreshing or transitioning is routed into
 * loadingState.
 */
package mu.cluster.app.ui.ticketing

import adjust.AdjustWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.RoomTicketing
import mu.cluster.app.model.WorldRoomSetType

class TicketingViewModel(
    internal val accountRepository: AccountRepository,
    internal val apiClientWrapper: ApiClientWrapper,
    internal val adjustWrapper: AdjustWrapper,
) : ViewModel() {

    private val loadingState = MutableStateFlow(ConsumableEvents.empty<Throwable>())
    val loadingStateFlow = loadingState

    internal val errorState = MutableStateFlow(ConsumableEvents.empty<BuyStatus>())
    val errorStateFlow = errorState

    sealed class TicketingUiState {
        data object Init : TicketingUiState()
        data class ContentIsReady(val ticketingDetail: TicketingState) : TicketingUiState()
    }

    data class ViewModelState(
        val ticketingDetail: TicketingState? = null
    )

    internal val viewModelState = MutableStateFlow(ViewModelState())

    val screenStateBackingFlow = MutableStateFlow(ConsumableEvents.empty<Event>())
    val screenStateFlow = screenStateBackingFlow

    /**
     * A null ticketingDetail maps to Init and any other value maps to ContentIsReady. Eagerly
     * starts collecting at once, so value stays current even with no subscribers. The initial
     * value applies the same rule to the state at construction, which is Init for the default
     * ViewModelState.
     */
    val uiState: StateFlow<TicketingUiState> = viewModelState
        .map { screenState ->
            screenState.ticketingDetail?.let { ticketingState ->
                TicketingUiState.ContentIsReady(ticketingState)
            } ?: TicketingUiState.Init
        }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, when (val res = viewModelState.value.ticketingDetail) {
                is TicketingState -> TicketingUiState.ContentIsReady(res)
                else -> TicketingUiState.Init
            }
        )

    /**
     * Receives uncaught exceptions from coroutines launched with it and publishes them as an error
     * event in loadingState, for example a failure inside refresh during loadTicketing.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            loadingState.value = ConsumableEvents.withError(exception)
        }
    }

    /**
     * The values errorState can carry; only Buyable holds data: the ticketing and a balance.
     */
    sealed class BuyStatus {
        data class Buyable(val ticketing: RoomTicketing, val balance: Long) : BuyStatus()
        data object EmailVerificationRequired : BuyStatus()
        data object InsufficientCoins : BuyStatus()
    }

    sealed class Event {
        data class DeepLink(val url: String) : Event()

        data object Finish : Event()

        data object EmailSetting : Event()

        data object CCPurchase : Event()

        data class BuyComplete(val wrsId: String, val wrsType: String) : Event()
    }

    fun loadTicketing(wrsId: String, worldRoomSetType: WorldRoomSetType) {
        viewModelScope.launch(exceptionHandler) {
            // refresh takes the type first and the id second, the reverse of loadTicketing's
            // parameter order.
            refresh(worldRoomSetType, wrsId)
        }
    }

    /**
     * The caller picks the destination; transitionTo runs under exceptionHandler, so a failure
     * becomes a loadingState error.
     */
    fun onEvent(destination: Event) {
        viewModelScope.launch(exceptionHandler) {
            transitionTo(destination)
        }
    }
}
