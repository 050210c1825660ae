/*
 * Turns an internal inbox state into a screen state and exposes one-shot event streams for errors,
 * deeplinks and snackbars. uiStateFlow holds the raw NotificationInboxState, and uiState derives
 * from it: Loading until notificationFlow is set, then ContentIsReady carrying that flow and
 * refreshedAt. refresh starts RefreshCoroutine in viewModelScope with this class's exception
 * handler, so a failure during a refresh ends up on navigationEventsView.
 * tryToTransitionWithDeeplink turns non-blank urls into Deeplink events for whoever collects
 * deeplinkEventsView.
 */
package mu.cluster.app.ui.main.notification

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents.consumable as initialUnreadCount
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.NotificationInboxUnreadRepository
import notification.InboxState
import notification.NotificationInboxViewModelState as NotificationInboxState
import notification.RefreshCoroutine

class NotificationInboxViewModel(
    internal val application: Application,
    internal val apiClientWrapper: ApiClientWrapper,
    internal val notificationInboxUnreadRepository: NotificationInboxUnreadRepository,
) : ViewModel() {
    // Errors caught by the exception handler are republished here
    private val navigationEvents = MutableSharedFlow<Throwable>()
    /**
     * Read-only view of navigationEvents, so outside code can collect errors but cannot emit them.
     */
    val navigationEventsView: SharedFlow<Throwable> = navigationEvents
    internal val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    /**
     * Deeplink is the only kind of event deeplinkEvents carries.
     */
    sealed class NavigationEvent {
        data class Deeplink(val url: String) : NavigationEvent()
    }

    /**
     * Internal so code in the same module can write the raw state; uiState follows every change.
     */
    internal val uiStateFlow = MutableStateFlow(NotificationInboxState())
    /**
     * With Eagerly sharing, the mapping runs from construction for as long as viewModelScope
     * lives, even with no collectors. For example, while notificationFlow is null the screen sees
     * Loading.
     */
    val uiState: StateFlow<InboxState> =
        uiStateFlow.map { uiState ->
            uiState.run {
                notificationFlow?.let {
                    InboxState.ContentIsReady(
                        notificationFlow = it,
                        refreshedAt = refreshedAt,
                    )
                } ?: InboxState.Loading
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = uiStateFlow.value.run {
                // Applies the same mapping to the current raw value, so uiState.value is correct
                // before the first mapped value arrives.
                notificationFlow?.let {
                    InboxState.ContentIsReady(
                        notificationFlow = it,
                        refreshedAt = refreshedAt,
                    )
                } ?: InboxState.Loading
            }
        )

    /**
     * Has no replay or buffer, so a deeplink emitted while nobody is collecting is dropped rather
     * than delivered later.
     */
    private val deeplinkEvents = MutableSharedFlow<NavigationEvent>()
    val deeplinkEventsView: SharedFlow<NavigationEvent> = deeplinkEvents

    internal val unreadCountFlow = MutableStateFlow(initialUnreadCount())
    val unreadCountView = unreadCountFlow

    internal val snackbarEvents = MutableSharedFlow<Any?>()
    val snackbarEventsView: Flow<Any?> = snackbarEvents

    /**
     * Returns the Job so callers can cancel or join a refresh. Each call starts a new coroutine.
     */
    fun refresh(): Job =
        viewModelScope.launch(exceptionHandler) {
            // RefreshCoroutine receives this view model and the launched scope. Its uncaught
            // exceptions go to exceptionHandler.
            RefreshCoroutine(this@NotificationInboxViewModel).invoke(this)
        }

    fun tryToTransitionWithDeeplink(url: String) {
        viewModelScope.launch {
            // A blank url produces no event.
            if (url.isNotBlank()) {
                deeplinkEvents.emit(NavigationEvent.Deeplink(url))
            }
        }
    }

    /**
     * handleException is not a suspend function, so it starts a new coroutine in viewModelScope in
     * order to call the suspending emit.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                navigationEvents.emit(exception)
            }
        }
    }
}
