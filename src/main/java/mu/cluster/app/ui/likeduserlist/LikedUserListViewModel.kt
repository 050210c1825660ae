/*
 * Holds the liked-user list screen's state and one-shot events. refresh reads the arguments saved
 * under a fixed key and builds a pager cached in the view model scope. It stores the pager's flow
 * in likedUsersState, which is mapped into the public likedUserListUiState. Navigation requests
 * land in messageState and load errors reported by the screen go to eventFlow. Failures inside the
 * launched coroutines reach a handler that writes them to uiState.
 */
package mu.cluster.app.ui.likeduserlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.common.ConsumableEvents
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.likedusers.LikedUserListArgs as LikedUserArgs
import app.likedusers.LikedUserPagingSource
import cluster.app.data.repository.ApiClientWrapper

@HiltViewModel
class LikedUserListViewModel @Inject constructor(
    private val apiClientWrapper: ApiClientWrapper,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Navigation requests for the screen: open the detail for a username, or close the screen.
     */
    sealed class UiEvent {
        data class UserDetail(val username: String) : UiEvent()
        data object Finish : UiEvent()
    }

    private val uiState = ConsumableEvents.stateFlow<Throwable>()
    val uiStateFlow = uiState

    val messageState = ConsumableEvents.stateFlow<UiEvent>()
    val messageStateFlow = messageState

    /**
     * Starts with a null paging flow until refresh stores one.
     */
    private val likedUsersState =
        MutableStateFlow(LikedUserListViewModelState(null))
    /**
     * Sharing starts eagerly in viewModelScope, so mapping runs before the screen subscribes. The
     * initial value is computed from the current state, so readers always have a value.
     */
    val likedUserListUiState: StateFlow<LikedUserListUiState> =
        likedUsersState.map { it.toUiState }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                likedUsersState.value.toUiState
            )

    /**
     * Each call replaces the event held in messageState; the coroutine runs with the shared
     * exception handler.
     */
    fun sendEvent(destination: UiEvent) {
        viewModelScope.launch(exceptionHandler) {
            messageState.value = ConsumableEvents.of(destination)
        }
    }

    fun transitionToUserDetail(username: String) {
        viewModelScope.launch(exceptionHandler) {
            messageState.value = ConsumableEvents.of(UiEvent.UserDetail(username))
        }
    }

    /**
     * eventFlow is a shared flow with no replay, so the error reaches only collectors active at
     * the moment it is emitted.
     */
    fun showLoadStateError(throwable: Throwable) {
        viewModelScope.launch(exceptionHandler) {
            eventFlow.emit(throwable)
        }
    }

    // Builds the paging flow from the screen arguments; without arguments the screen is closed.
    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            // With no arguments, Finish is sent and the launch returns without building a pager.
            val data = savedStateHandle.get<LikedUserArgs>("EXTRA_DATA_ARGS")
                               ?: return@launch sendEvent(UiEvent.Finish)
            // Placeholders are off, and the same size of 30 is also passed to the paging source.
            // cachedIn keeps loaded pages for the life of viewModelScope, so collecting the flow
            // again does not reload them. copy swaps only the flow field, and each refresh builds
            // a new pager.
            Pager(config = PagingConfig(pageSize = 30, enablePlaceholders = false)) {
                LikedUserPagingSource(data, apiClientWrapper, 30)
            }.flow.cachedIn(viewModelScope).let { pagingFlow ->
                likedUsersState.value = likedUsersState.value.copy(
                    likedUserListPagingFlow = pagingFlow)
            }
        }
    }

    /**
     * Target of showLoadStateError; uiEventFlow and eventChannel refer to this same flow.
     */
    val eventFlow = MutableSharedFlow<Throwable>()
    val uiEventFlow = eventFlow
    val eventChannel = eventFlow

    // Publishes uncaught coroutine failures as an error event.
    private class ExceptionHandler(private val viewModel: LikedUserListViewModel)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Writes the error to uiState from a new coroutine on viewModelScope, not from the failing
         * one.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.viewModelScope.launch { viewModel.uiState.value = ConsumableEvents.error(exception) }
        }
    }

    /**
     * Declared last, so it is initialized after the other properties; it is read only when the
     * methods above launch coroutines.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(this)
}
