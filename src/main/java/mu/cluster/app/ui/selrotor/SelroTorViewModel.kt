/*
 * Keeps an optional ticketing target as screen state and exposes it as Init until one is set, then
 * as ContentIsReady. Navigation, tracking and error signals go out through three shared flows for
 * collectors. Every public entry point launches on the view model scope with one exception
 * handler, which re-emits any failure on the error flow.
 */
package mu.cluster.app.ui.selrotor

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.WorldRoomSetType

class SelroTorViewModel(
    internal val apiClientWrapper: ApiClientWrapper,
) : ViewModel() {
    internal val uiState = MutableStateFlow(ViewModelState())
    /**
     * A null detail maps to Init and anything else maps to ContentIsReady; Eagerly starts
     * collecting at construction, so the value stays current even with no subscribers.
     */
    val state = uiState
        .map {
            if (it.selroTorDetail == null) ContentState.Init
            else {
                ContentState.ContentIsReady(selroTorDetail = it.selroTorDetail)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.selroTorDetail.let {
            if (it == null) ContentState.Init
            else ContentState.ContentIsReady(it)
        })

    data class ViewModelState(
        val selroTorDetail: TicketingTarget? = null,
    )

    sealed class ContentState {
        data object Init : ContentState()
        data class ContentIsReady(val selroTorDetail: TicketingTarget) : ContentState()
    }

    /**
     * With no replay or buffer, emit suspends until the current collectors take the value, and a
     * value emitted while nothing collects is dropped.
     */
    val destinationChannel = MutableSharedFlow<Destination>()
    val destinations = destinationChannel

    sealed class Destination {

        data class LantaDex(
            val wrsId: String,
            val isEntry: Boolean = true,
        ) : Destination()

        data class DeepLink(
            val url: String,
        ) : Destination()

        data class Share(
            val url: String,
        ) : Destination()

        data object TicketList : Destination()

        data object Finish : Destination()
    }

    val toastChannel = MutableSharedFlow<TrackingEvent>()
    val toasts = toastChannel

    sealed class TrackingEvent(
        vararg val eventArgs: AnalyticsParam,
    ) {
        class TicketShare(vararg eventArgs: AnalyticsParam) : TrackingEvent(*eventArgs)

        /**
         * Every subclass shares this one event type; only the arguments differ.
         */
        internal val eventType: AnalyticsEvent = AnalyticsEvent.TICKET_SHARE_PURCHASED
    }

    val errorChannel = MutableSharedFlow<Throwable>()
    val errors = errorChannel

    /**
     * The handler is not a suspending context, so it launches a coroutine to emit; a failure is
     * lost if nothing collects errors.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            errorChannel.emit(exception)
        }
    }

    fun transitionTo(destination: Destination) {
        viewModelScope.launch(exceptionHandler) { TransitionAction(this@SelroTorViewModel, destination).run() }
    }

    fun trackEvent(event: TrackingEvent) {
        viewModelScope.launch(exceptionHandler) { TrackEventAction(this@SelroTorViewModel, event).run() }
    }

    /** Loads the ticketed event or world; other set types leave the state as it is. */
    fun refresh(wrsId: String, wrsType: WorldRoomSetType) {
        viewModelScope.launch(exceptionHandler) { RefreshAction(wrsType, this@SelroTorViewModel, wrsId).run() }
    }

    fun navigate(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            when (destination) {
                is Destination.LantaDex,
                is Destination.Finish,
                is Destination.TicketList,
                is Destination.Share,
                -> {
                    destinationChannel.emit(destination)
                }

                is Destination.DeepLink -> {
                    // The URL is resolved through executeRedirect first; if that throws, the
                    // handler reports the failure and no destination is emitted.
                    destinationChannel.emit(Destination.DeepLink(destination.url.executeRedirect(apiClientWrapper)))
                }
            }
        }
    }
}
